package game.game.game.game;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object node: named members, written in the order they were put.
 */
public class ObjectNode extends Node {

    public final Map<String, Node> members = new LinkedHashMap<>();

    public void put(Key key, Node node) {
        members.put(key.name, node);
    }

    @Override
    public void write(StringBuilder out) {
        out.append('{');
        boolean first = true;
        for (Map.Entry<String, Node> member : members.entrySet()) {
            if (!first) {
                out.append(',');
            }
            first = false;
            out.append(NodeHelper.quote(member.getKey())).append(':');
            member.getValue().write(out);
        }
        out.append('}');
    }
}
