/* native-lib: the JNI getters that Ads and AppOpenManager declare. The ad unit ids are not part of
   this source, so each getter returns an empty id; the ad stand-in in stubs/ fills no ad anyway. */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_com_eltarix_workoutapplication_Utility_Ads_getNativeid(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_eltarix_workoutapplication_Utility_Ads_getInterstrialid(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_eltarix_workoutapplication_Utility_Ads_getBannerid(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_eltarix_workoutapplication_Utility_AppOpenManager_getAppOpenId(JNIEnv *env, jobject self) { return empty(env); }
