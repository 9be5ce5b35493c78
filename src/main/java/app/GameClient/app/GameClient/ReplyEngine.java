/*
 * Answers chat messages from a table of canned replies, on a timer. initReplies fills the table,
 * keyed by exact message text. enqueue accepts a message only if the first element of its reply
 * array is a key and the message is not already queued. onTick drains the queue through handle
 * once every 170 ticks. A reply starting with "/" triggers a ChatTicker effect; any other reply is
 * written into the message.
 */
package app.GameClient.app.GameClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReplyEngine {

    /**
     * Keys are case-sensitive texts; values are four-element arrays, often shared by several keys.
     */
    private Map replies;
    private List queue;
    private long tickCount;

    public ReplyEngine() {
        queue = new ArrayList();
        replies = new HashMap();
    }

    public void onTick() {
        tickCount += 1;
        // Resetting at the maximum keeps the counter from overflowing to a negative value, which
        // would break the modulo test below.
        if (tickCount == Long.MAX_VALUE) {
            tickCount = 0x0;
        }
        // Matches ticks 1, 171, 341 and so on, so the first drain happens on the very first tick.
        if (tickCount % 170 == 1) {
            if (queue.size() > 0x0) {
                // handle removes each message, so the loop runs over a copy of the queue.
                for (Object g : new ArrayList(queue)) {
                    handle((Message)g);
                }
            }
        }
    }

    public void initReplies() {

        String[] errReply = padArgs("ZFT");
        
        replies.put("who are you?", padArgs("J#N X#U#I#OH", " Z#V"));
        String[] ERR_REALLY_REPLY = padArgs("ERROR", "UNFIRMIAL");
        replies.put("who are you really?", ERR_REALLY_REPLY);
        replies.put("who you really are?", ERR_REALLY_REPLY);
        replies.put("what are you really?", ERR_REALLY_REPLY);
        replies.put("who are you in fact?", ERR_REALLY_REPLY);
        replies.put("are you here?", padArgs("Z#V T##VME", "O## CF I#SF"));
        String[] EVIL_REPLY = padArgs("J#N H##OH");
        replies.put("you evil?", EVIL_REPLY);
        replies.put("you're evil?", EVIL_REPLY);
        replies.put("who is the creator?", padArgs("Onran"));
        replies.put("who is creator?", padArgs("Onran"));
        replies.put("who created this?", padArgs("Onran"));
        replies.put("are you error?", errReply);
        replies.put("are you a mistake?", errReply);
        replies.put("are you mistaken?", errReply);
        replies.put("are you mistaken?", errReply);
        String[] TIME_REPLY = padArgs(
            "{1234567891011}",
            "TF#P#ET"
        );
        replies.put("how long have you been here?", TIME_REPLY);
        replies.put("how long you been here?", TIME_REPLY);
        replies.put("how long been here?", TIME_REPLY);
        replies.put("long been here?", TIME_REPLY);
        
        // These values start with "/", so handle runs an effect instead of setting them as a
        // reply.
        replies.put("invoke ERR_UNFIRMIAL", padArgs("/ierr"));
        replies.put("404", padArgs("/gl404"));
        String alphaCommand = "/a113ee";
        replies.put("a113", padArgs(alphaCommand));
        replies.put("a1.1.3", padArgs(alphaCommand));
        replies.put("A113", padArgs(alphaCommand));
        replies.put("A1.1.3", padArgs(alphaCommand));
        replies.put("113", padArgs(alphaCommand));
        replies.put("1.1.3", padArgs(alphaCommand));
        replies.put("Alpha 113", padArgs(alphaCommand));
        replies.put("Alpha 1.1.3", padArgs(alphaCommand));
        replies.put("Alpha113", padArgs(alphaCommand));
        replies.put("Alpha1.1.3", padArgs(alphaCommand));

    }

    public void enqueue(final Message g) {
        // Messages with no matching key are dropped silently. contains uses Message's equals to
        // reject duplicates.
        if (hasReply(g) && (!(queue.contains(g)))) {
            queue.add(g);
        } else {
            return;
        }
    }

    public boolean isQueued(final Message g) {
        return queue.contains(g);
    }

    private void handle(Message g) {
        if (!(queue.contains(g))) {
            return;
        }

        // replies starting with "/" trigger an effect instead of being shown
        String[] reply = replyFor(g);
        // A "/" reply matching none of the three effect names does nothing and leaves g.reply
        // unchanged.
        if (reply[0x0].startsWith("/")) {
            if (reply[0].contains("ierr")) {
                ChatTicker.getInstance().showError();
            } else if (reply[0].contains("gl404")) {
                ChatTicker.getInstance().show404();
                
            } else if (reply[0].contains("a113ee")) {
                ChatTicker.getInstance().showAlpha();
            }
        } else {
            g.reply = reply;
        }

        // Removal comes last, after handling; onTick iterates over a copy, so this does not
        // disturb its loop.
        queue.remove(g);
    }

    final private boolean hasReply(final Message g) {
        
        // Padding turns an empty array into ["", "", "", ""], so the lookup uses "" instead of
        // throwing.
        return replies.containsKey(padArray(g.reply)[0]);
    }

    private String[] replyFor(Message i) {
        String rplyFor0 = padArray(i.reply)[0];
        if (!(replies.containsKey(rplyFor0))) {
            // If g.reply changed after enqueue, handle receives this and stores a single empty
            // string as the reply.
            return new String[] { "" };
        } else {
            return (String[])replies.get(rplyFor0);
        }
    }

    private String[] padArray(final String[] in) {
        return padArgs(in);
    }

    /**
     * Copies up to four arguments, drops any extras and fills the rest with "". For example,
     * ("ERROR", "UNFIRMIAL") becomes ["ERROR", "UNFIRMIAL", "", ""].
     */
    private String[] padArgs(final String... args) {
        
        // pads to size 0x4
        String[] outArgs  = new String[0x4];
        for (int i=0x0; i<outArgs.length; i++) {
            if (i < args.length ) {
                outArgs[i] = args[i];
            } else {
                outArgs[i] = new String("");
            }
        }
        
        return outArgs;
    }
}
