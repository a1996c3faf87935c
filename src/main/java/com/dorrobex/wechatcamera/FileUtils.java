package com.dorrobex.wechatcamera;

import java.io.File;

public class FileUtils {

    /**
     * Total size of the files under dir in megabytes; 0 for a folder that doesn't exist.
     */
    public static double getDirSize(File dir) {
        // A missing path counts as 0 whether or not it was meant to be a folder.
        if (!dir.exists()) {
            return 0;
        }
        if (!dir.isDirectory()) {
            // A plain file of 1048576 bytes counts as 1.0.
            return (double) dir.length() / 1024 / 1024;
        }
        double size = 0;
        // listFiles() gives null for a folder it can't read, and that folder then counts as 0.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes dir with all that it holds.
     */
    public static void deleteDir(File dir) {
        // Children are deleted first because a folder that isn't empty can't be deleted. A plain
        // file has no children and is simply deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }
}
