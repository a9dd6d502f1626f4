/*
 * Raw Comparator on File objects by lastModified, shared through one static instance; non-File
 * arguments throw ClassCastException.
 */
package app.video.util;

import java.io.File;
import java.util.Comparator;

public class FileDateComparator implements Comparator {
    public static final FileDateComparator INSTANCE = new FileDateComparator();

    // Orders files newest first.
    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
