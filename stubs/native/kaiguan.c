/*
 * Stand-in for libkaiguan.so, the native ad switch library, which can't be had here.
 * a(token) and b() return the level in the system property kaiguan.level (0 when unset),
 * read on every call; decode(s) returns s unchanged: it decodes nothing.
 */
#include <jni.h>
#include <stdlib.h>

static jint level(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "kaiguan.level"));
    if (value == NULL) {
        return 0;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    jint result = atoi(chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return result;
}

JNIEXPORT jint JNICALL Java_com_gallafen_swcjzs_vivo_SwitchNative_a(JNIEnv *env, jclass cls, jstring token) {
    return level(env);
}

JNIEXPORT jint JNICALL Java_com_gallafen_swcjzs_vivo_SwitchNative_b(JNIEnv *env, jclass cls) {
    return level(env);
}

JNIEXPORT jstring JNICALL Java_com_gallafen_swcjzs_vivo_SwitchNative_decode(JNIEnv *env, jclass cls, jstring s) {
    return s;
}
