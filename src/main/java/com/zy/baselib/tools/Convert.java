/*
 * Reflection helpers that turn objects into other forms. Two methods build a new result object
 * from each list element by calling the result class's public one-argument constructor. A third
 * copies selected field values of an object into a map under renamed keys.
 */
package com.zy.baselib.tools;

import android.text.TextUtils;

import com.zy.baselib.annotations.Ignore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Convert {

    /**
     * 将一个list<s>转成list<R> 此方法 假设 R有一个构造函数 new R(S s);
     */
    public static  <S,R>List<R> convertToResultList(List<S> list,Class<S> sClass ,Class<R> rClass) {
        List<R> res = new ArrayList<>();
        // A null list gives an empty, mutable list rather than null.
        if(list == null) {
            return res;
        }
        try {
            for (S s : list) {
                // The constructor is looked up by the declared class sClass, so R needs a public
                // constructor taking exactly that type. Any reflection failure is rethrown as a
                // RuntimeException, and no partial list is returned.
                Constructor<R> constructor = rClass.getConstructor(sClass );
                res.add(constructor.newInstance(s));
            }
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
        return res;
    }
    public static  <S,R> List<R> convertToResultList(List<S> list,Class<R> rClass ) {
        List<R> res = new ArrayList<>();
        if(list == null) {
            return res;
        }
        try {
            for (S s : list) {
                // Here the lookup uses each element's runtime class, so a subclass element needs a
                // constructor for that exact subclass. A null element throws a
                // NullPointerException, which is wrapped in a RuntimeException.
                Constructor<R> constructor = rClass.getConstructor(s.getClass() );
                res.add(constructor.newInstance(s));
            }
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
        return res;
    }
    public static <S>Map<String,Object> convertToMap(S s, Map<String,String> keyMap) { // keyMap< "属性名","传送别名>
        Map<String,Object> map = new HashMap<>();
        // Only fields declared on the object's own class are read, not inherited ones. A field is
        // put in the map only if it has no @Ignore and keyMap gives it a non-empty alias. For
        // example, keyMap {userName -> "name"} stores the userName value under "name".
        Field[] fields = s.getClass().getDeclaredFields();
        if (fields.length != 0) {   // fields不为空
            for (Field f : fields) {
                f.setAccessible(true);  // 设置该访问参数为true，那么即便是私有的变量也可以访问到
                Ignore annotation = f.getAnnotation(Ignore.class);
                if (annotation != null) {
                    continue;
                }
                String key = keyMap.get(f.getName());
                if (!TextUtils.isEmpty(key)) {
                    try {
                        map.put(key,f.get(s));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return map;
    }
}
