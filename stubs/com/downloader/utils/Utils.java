// Stand-in for com.downloader.utils.Utils (PRDownloader, not served here): only the temp path.
package com.downloader.utils;

import java.io.File;

public class Utils {
    /** The downloader's temp file for dirPath/fileName. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
