/*
 * Saves fields marked with AgainInstance into a Bundle and puts them back after recreation. It
 * also points marked Fragment fields at the fragments a FragmentManager restored. All three public
 * methods start from annotatedFields, which walks the target's class chain. Bundle keys come from
 * key(), so saveField and againFieldInstance must see the same field set to find each other's
 * entries. Values go through reflection, and access failures turn into IllegalStateException.
 */
package com.kymjs.themvp.tools;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kymjs.themvp.annotation.AgainInstance;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存与恢复页面中标注了 {@link AgainInstance} 的字段
 */
public class ObjectInstanceManager {

    /**
     * 把标注的字段写入outState
     */
    public void saveField(Bundle outState, Object target) {
        // The branches are checked in order, so a Parcelable List goes in whole through
        // putParcelable. An empty list counts as all-Parcelable. A null value or a type none of
        // the branches accepts writes nothing, and restore then leaves that field as it is.
        for (Field field : annotatedFields(target)) {
            Object value = get(field, target);
            String key = key(field);
            if (value instanceof Parcelable) {
                outState.putParcelable(key, (Parcelable) value);
            } else if (value instanceof List && allParcelable((List<?>) value)) {
                outState.putParcelableArrayList(key, new ArrayList<>((List<Parcelable>) value));
            } else if (value instanceof List) {
                // A list with any non-Parcelable element is copied into an ArrayList and stored as
                // Serializable.
                outState.putSerializable(key, new ArrayList<>((List<?>) value));
            } else if (value instanceof Serializable) {
                outState.putSerializable(key, (Serializable) value);
            }
        }
    }

    /**
     * 从savedInstanceState恢复标注的字段；列表字段就地替换内容
     */
    public void againFieldInstance(Bundle savedInstanceState, Object target) {
        // savedInstanceState must not be null, since containsKey is called on it directly.
        for (Field field : annotatedFields(target)) {
            String key = key(field);
            if (!savedInstanceState.containsKey(key)) continue;
            Object value = savedInstanceState.get(key);
            Object current = get(field, target);
            // When the field already holds a list, its contents are replaced and the object stays
            // the same. Anything else holding that list, such as an adapter, then sees the
            // restored items.
            if (current instanceof List && value instanceof List) {
                ((List<Object>) current).clear();
                ((List<Object>) current).addAll((List<?>) value);
            } else {
                set(field, target, value);
            }
        }
    }

    /**
     * 把fragmentManager中恢复出的fragment重新赋给标注的同类型字段
     */
    public void againFragmentInstance(FragmentManager fragmentManager, Object target) {
        // Keeps two marked fields of the same Fragment type from getting the same fragment. Each
        // field takes the first unused match in getFragments order, and a field with no match
        // keeps its old value.
        List<Fragment> assigned = new ArrayList<>();
        for (Field field : annotatedFields(target)) {
            // Only fields whose declared type is a Fragment or a subclass of it are considered.
            if (!Fragment.class.isAssignableFrom(field.getType())) continue;
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (field.getType().isInstance(fragment) && !assigned.contains(fragment)) {
                    set(field, target, fragment);
                    assigned.add(fragment);
                    break;
                }
            }
        }
    }

    /**
     * Walks from the runtime class up to, but not including, Object, so private marked fields of
     * superclasses are found too. Subclass fields come first.
     */
    private static List<Field> annotatedFields(Object target) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(AgainInstance.class)) {
                    // Makes private fields readable and writable by the get and set helpers below.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String key(Field field) {
        String key = field.getAnnotation(AgainInstance.class).key();
        // For a field list in com.a.Page, an empty key gives "com.a.Page.list" and key "items"
        // gives "com.a.Page.items". The class prefix keeps same-named fields in a class and its
        // superclass apart.
        return field.getDeclaringClass().getName() + "." + (key.isEmpty() ? field.getName() : key);
    }

    private static boolean allParcelable(List<?> list) {
        for (Object o : list) {
            if (!(o instanceof Parcelable)) return false;
        }
        return true;
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
