/*
 * Package-private, so only types in this package can implement or use it.
 */
package app.GameClient.app.app;

/**
 * A reader that knows where it is: the column within the line and the line number.
 */
interface LineNumbered {

    int getColumn();

    int getLine();
}
