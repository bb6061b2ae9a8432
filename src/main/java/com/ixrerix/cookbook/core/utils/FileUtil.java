/*
 * Helpers for app-owned folders. One empties and removes a folder under external files storage;
 * the other returns a folder under internal files storage and creates it if absent.
 */
package com.ixrerix.cookbook.core.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static final String FILE_TYPE_LOG = "log";
    public static final String FILE_PATH_LOG = "log";

    /**
     * Deletes the directory now, the files in it first, since only an empty one can be deleted.
     */
    public static void tryDeleteOldFile(Context context, String path){
        File folder = context.getExternalFilesDir(path);
        if (folder != null && folder.exists()) {
            File[] oldFiles = folder.listFiles();
            // listFiles returns null when the folder cannot be listed, and then only the folder
            // delete is tried.
            if (oldFiles != null) {
                for (File oldFile : oldFiles) {
                    oldFile.delete();
                }
            }
            folder.delete();
        }
    }

    public static File getDirFile(Context context, String path){
        // A null context yields null, so callers must check the result.
        if(context == null){
            return null;
        }
        String filePath = context.getFilesDir().getAbsolutePath();
        File temp=new File(filePath + File.separator + path);
        if(!temp.exists()){
            temp.mkdirs();
        }
        return temp;
    }
}
