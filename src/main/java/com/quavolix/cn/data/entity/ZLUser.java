/*
 * Keeps the signed-in User in an SPUtils store named SAVE_NAME and mirrors it in the static
 * userInfo field. A User is Java-serialized, its bytes read as an ISO-8859-1 string and
 * URL-encoded for storage, and decoded the reverse way on read. The static helpers go through
 * getCurrentUser, which re-reads the store on every call, so the static copy follows storage.
 * saveUserInfo writes storage and then the copy, and logout clears both.
 */
package com.quavolix.cn.data.entity;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ZLUser {

    public static final String SAVE_NAME = "ZLUser";

    /**
     * Lazily created single instance; it holds no state of its own, because the user lives in the
     * static userInfo field.
     */
    public static ZLUser mInstance;

    public static User userInfo;

    public static ZLUser getCurrentUser() {
        if (mInstance == null) {
            synchronized (ZLUser.class) {
                if (mInstance == null) {
                    mInstance = new ZLUser();
                }
            }
        }
        // Runs on every call, not only on creation, so each lookup costs a store read and a
        // deserialization.
        mInstance.refresh();
        return mInstance;
    }

    public static User getUser() {
        ZLUser.getCurrentUser().refresh();
        // Returns null when no user is saved or when the stored data cannot be read back.
        return ZLUser.getCurrentUser().getUserInfo();
    }

    public static User getUserNoNull() {
        ZLUser.getCurrentUser().refresh();
        User user = ZLUser.getCurrentUser().getUserInfo();
        if (user == null)
            user = User.create();
        return user;
    }


    /**
     * 通过反射读取已保存用户中指定字段的值, 未保存用户时返回 null
     */
    public static Object getValByFieldName(String fieldName) throws Exception {
        User user = ZLUser.getCurrentUser().readUser();
        if (user == null)
            return null;
        // getDeclaredField finds only fields declared on User itself, private ones included; an
        // unknown name throws NoSuchFieldException to the caller.
        Field field = user.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return  field.get(user);
    }
    /**
     * 按字段名更新已保存用户的公共字段, 找到字段时重新保存
     */
    public static void partUpdata(String fieldName, Object fieldValue) {
        try {
            if (TextUtils.isEmpty(fieldName) || fieldValue == null)
                return;
            boolean falg = false;
            User user = ZLUser.getCurrentUser().readUser();
            if (user == null)
                return;
            // getFields returns only public fields. A matching name is set on the freshly read
            // copy, and that copy is then saved in place of the stored user.
            Field[] declaredFields = user.getClass().getFields();
            for (Field field : declaredFields) {
                if (fieldName.equals(field.getName())) {
                    field.setAccessible(true);
                    try {
                        field.set(user, fieldValue);
                        field.setAccessible(false);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    falg = true;
                }
            }
            if (falg) {
                ZLUser.getCurrentUser().saveUserInfo(user);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void logout(){
        userInfo=null;
        // clear() empties the whole SAVE_NAME store, not just the user entry.
        SPUtils instance = SPUtils.getInstance(SAVE_NAME);
        instance.clear();
    }

    public User readUser() {
        SPUtils instance = SPUtils.getInstance(SAVE_NAME);
        String user = instance.getString("user", "");
        User user_result = null;
        if (user != null && !user.equals(""))
            try {
                user_result = deSerialization(user);
            } catch (IOException e) {
                // An IOException, including a serialVersionUID mismatch, also leaves user_result
                // null.
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        return user_result;
    }

    public User refresh() {
        userInfo = readUser();
        return userInfo;
    }

    public boolean saveUserInfo(User userInfo) {
        if (userInfo == null)
            return false;
        try {
            String str = serialize(userInfo);
            SPUtils instance = SPUtils.getInstance(SAVE_NAME);
            instance.put("user", str);
            // The static copy is updated only after the store write, so a failed serialize leaves
            // both unchanged.
            ZLUser.userInfo = userInfo;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private User deSerialization(String str) throws IOException, ClassNotFoundException {
        String redStr = URLDecoder.decode(str, "UTF-8");
        // ISO-8859-1 maps each char back to a single byte, which undoes the byte-to-char step in
        // serialize exactly.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        User user = (User) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        return user;
    }

    private String serialize(User user) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(user);
        // ISO-8859-1 turns every byte into one char, so no byte value is lost; URL encoding then
        // makes the string plain text for storage.
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");

        objectOutputStream.close();
        byteArrayOutputStream.close();
        return serStr;
    }


    public ZLUser() {
        // Construction also loads the stored user into the shared static field.
        userInfo = readUser();
    }

}
