package com.ixrerix.cookbook.core.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static final String FILE_TYPE_LOG = "log";
    public static final String FILE_PATH_LOG = "log";

    /**
     * deleteOnExit only marks the directory for deletion when the VM exits. It does not remove it
     * now.
     */
    public static void tryDeleteOldFile(Context context, String path){
        File polder = context.getExternalFilesDir(path);
        if (polder != null && polder.exists()) {
            polder.deleteOnExit();
        }
    }

    /**
     * This returns a directory under internal files and creates it if missing. It returns null
     * only when the context is null.
     */
    public static File getDirFile(Context context, String path){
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
