/* Stand-in for the app's JNI library native-lib, which GoogleAd loads: the ad unit ids it held
 * are not part of this project, so every method returns an empty string. */
#include <jni.h>

#define EMPTY_ID(name) \
    JNIEXPORT jstring JNICALL Java_com_pribelio_videomaker_friendshipvideomaker_Admanager_GoogleAd_##name( \
            JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }

EMPTY_ID(interstial_1ggl1)
EMPTY_ID(interstial_1ggl2)
EMPTY_ID(interstial_1ggl3)
EMPTY_ID(Native1)
EMPTY_ID(Native2)
EMPTY_ID(Native3)
