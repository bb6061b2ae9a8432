/*
 * Wraps one SharedPreferences file with typed getters and setters, and each subclass names its
 * file through getSPFileName. sApplication must be set before any subclass is constructed, because
 * the constructor opens the file from it. Every write opens its own editor and passes it to
 * EditorUtil.fastCommit, so each setter saves one change by itself.
 */
package com.ixrerix.cookbook.core.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ixrerix.cookbook.core.utils.EditorUtil;
import com.ixrerix.cookbook.core.utils.Utils;

import java.util.Map;

abstract class BasePreferences {
    /**
     * Set from outside this class before the first instance is built, and read only by the
     * constructor.
     */
    protected static Application sApplication;
    protected SharedPreferences mPreference;
    protected abstract String getSPFileName();

    /**
     * getSPFileName is called from this constructor, so a subclass override runs before the
     * subclass's own fields are set and should return a constant.
     */
    public BasePreferences() {
        //默认文件名为空，则使用默认的DefaultSharedPreferences。反之，则使用特有名字的preference类型文件
        if (Utils.isEmpty(getSPFileName())) {
            mPreference = PreferenceManager.getDefaultSharedPreferences(sApplication);
        } else {
            mPreference = sApplication.getSharedPreferences(getSPFileName(), Context.MODE_PRIVATE);
        }
    }

    //@param key SharedPreferences的key
     //@param value 如果SharedPreferences中没有此条目，则默认返回的值

    public String getString(String key, String value) {
        return mPreference.getString(key, value);
    }

     //Set a String value in the preferences editor

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putString(key, value);
        EditorUtil.fastCommit(editor);
    }

    //@param key SharedPreferences的key

     //@return 返回key对应的String类型的值
    public String getString(String key) {
        // A missing key yields an empty string rather than null.
        return mPreference.getString(key, "");
    }

    //@param key SharedPreferences的key

    public Boolean getBoolean(String key, boolean value) {
        return mPreference.getBoolean(key, value);
    }

     // 存入boolean类型值
    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putBoolean(key, value);
        EditorUtil.fastCommit(editor);
    }

     //存入long类型的值
    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putLong(key, value);
        EditorUtil.fastCommit(editor);

    }

    public long getLong(String key, long value) {
        return mPreference.getLong(key, value);
    }

    public int getInt(String key, int value) {
        return mPreference.getInt(key, value);
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putInt(key, value);
        EditorUtil.fastCommit(editor);
    }

    public void remove(String key) {
        // Empty keys and keys not in the file are skipped, so no editor is opened or committed for
        // them.
        if (!TextUtils.isEmpty(key) && mPreference.contains(key)) {
            SharedPreferences.Editor editor = mPreference.edit();
            editor.remove(key);
            EditorUtil.fastCommit(editor);
        }
    }

    public boolean contains(String key) {
        return mPreference.contains(key);
    }

    public void clearAll() {
        SharedPreferences.Editor editor = mPreference.edit();
        // Clears every entry in this instance's file only, not other preference files.
        editor.clear();
        EditorUtil.fastCommit(editor);

    }

    //获取sp中所有的值
    public Map<String, ?> getAll() {
        // Returns the platform's map of every entry in this file, each value kept as the type it
        // was stored with.
        return mPreference.getAll();
    }
}
