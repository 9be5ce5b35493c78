/*
 * Resolves resource paths to files through ResourceExtractor; the private constructor keeps this
 * class from being instantiated.
 */
package app.GameClient.util.platform;

import app.GameClient.model.render.ResourceExtractor;

import java.io.File;

/**
 * Turns a resource path into a file on disk.
 */
public final class FileResolver {

    private FileResolver() {}

    /**
     * The resource at the path, copied out of the JAR into the data directory's temp folder.
     */
    public static File resolve(String path) {
        return ResourceExtractor.extract(path);
    }
}
