/*
 * Stand-in for the native library fenmelix-utility that
 * com.fenmelix.proprietory.common.AppSecureUtils loads. Each key is read from a system property
 * the run provides (pom.xml sets them for the tests and the start command):
 *
 *   getVideoKey()          fenmelix.videoKey
 *   getDownloadKey()       fenmelix.downloadKey
 *   getRazorPayId()        fenmelix.razorPayId
 *   getPayPalClientId(e)   fenmelix.payPalClientId.<e>, else fenmelix.payPalClientId
 *   getConfigAPIKey(e)     fenmelix.configApiKey.<e>, else fenmelix.configApiKey
 *
 * A key whose property is not set comes back as null. Nothing is decoded and no key is held here.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) {
        return NULL;
    }
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) {
        return NULL;
    }
    jstring key = (*env)->NewStringUTF(env, name);
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}

/* The property "<name>.<argument>" when it is set, else "<name>". */
static jstring propertyFor(JNIEnv *env, const char *name, jstring argument) {
    if (argument != NULL) {
        const char *suffix = (*env)->GetStringUTFChars(env, argument, NULL);
        size_t length = strlen(name) + strlen(suffix) + 2;
        char *qualified = malloc(length);
        snprintf(qualified, length, "%s.%s", name, suffix);
        (*env)->ReleaseStringUTFChars(env, argument, suffix);
        jstring value = property(env, qualified);
        free(qualified);
        if (value != NULL) {
            return value;
        }
    }
    return property(env, name);
}

JNIEXPORT jstring JNICALL Java_com_fenmelix_proprietory_common_AppSecureUtils_getVideoKey(
        JNIEnv *env, jclass type) {
    return property(env, "fenmelix.videoKey");
}

JNIEXPORT jstring JNICALL Java_com_fenmelix_proprietory_common_AppSecureUtils_getDownloadKey(
        JNIEnv *env, jclass type) {
    return property(env, "fenmelix.downloadKey");
}

JNIEXPORT jstring JNICALL Java_com_fenmelix_proprietory_common_AppSecureUtils_getRazorPayId(
        JNIEnv *env, jclass type) {
    return property(env, "fenmelix.razorPayId");
}

JNIEXPORT jstring JNICALL Java_com_fenmelix_proprietory_common_AppSecureUtils_getPayPalClientId(
        JNIEnv *env, jclass type, jstring environment) {
    return propertyFor(env, "fenmelix.payPalClientId", environment);
}

JNIEXPORT jstring JNICALL Java_com_fenmelix_proprietory_common_AppSecureUtils_getConfigAPIKey(
        JNIEnv *env, jclass type, jstring environment) {
    return propertyFor(env, "fenmelix.configApiKey", environment);
}
