/*
 * Makes map reject inputs failing accepts, so subclasses' transform only ever receives accepted
 * input.
 */
package app.GameClient.core.util;

abstract class CheckedMapper implements Mapper {

    @Override
    public final Object map(Object input) {
        if (!accepts(input)) throw Errors.notAccepted(this);
        return transform(input);
    }

    protected abstract Object transform(Object input);
}
