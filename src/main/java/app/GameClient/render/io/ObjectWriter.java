/*
 * Visitor that passes each visited value straight to its sink and rejects nodes by throwing.
 */
package app.GameClient.render.io;

import app.GameClient.core.util.NodeVisitor;
import game.game.game.game.Key;
import game.game.game.game.Node;
import game.game.game.game.Sink;
import game.game.game.game.Value;

final class ObjectWriter
implements NodeVisitor
{
	final Sink sink;
	final Key key;

	ObjectWriter( Key key, Sink sink )
	{
		this.key  = key;
		this.sink = sink;
	}

	@Override
	public void visit( Node node )
	{
		// A node reaching this writer is a calling error, so it fails at once instead of writing
		// anything.
		throw new RuntimeException("Coding failure in Argo:  Attempt to add a node to an object." );
	}

	@Override
	public void visit( Value value )
	{
		sink.accept( value );
	}
}
