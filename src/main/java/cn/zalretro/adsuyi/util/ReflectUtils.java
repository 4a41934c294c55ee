/*
 * Looks up and instantiates classes by name, which lets the SDK detect and load optional adapter
 * classes at run time.
 */
package cn.zalretro.adsuyi.util;

public class ReflectUtils {

    public static boolean isClassPresent(String className) {
        try {
            // A class that cannot be loaded throws ClassNotFoundException, which the catch turns
            // into false.
            Class<?> aClass = Class.forName(className);
            if(aClass != null) {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    public static <T> T createInstance(String className) {
        try{
            Class<?> aClass = Class.forName(className);
            // newInstance needs an accessible no-argument constructor, and any failure yields
            // null. Because the cast is unchecked, a wrong type shows up as a ClassCastException
            // where the caller assigns the result.
            return (T) aClass.newInstance();
        } catch (Exception e) {
        }
        return null;
    }

    public static <T> T createIniter(String adapterName) {
        // For example, "calrizo" gives cn.zalretro.adsuyi.adapter.calrizo.ADSuyiIniter.
        return createInstance("cn.zalretro.adsuyi.adapter." + adapterName + ".ADSuyiIniter");
    }

    public static boolean isCalrizoPresent() {
        return isClassPresent("cn.zalretro.adsuyi.adapter.calrizo.ADSuyiIniter");
    }
}
