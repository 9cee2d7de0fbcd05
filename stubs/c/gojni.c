/* Stand-in for the Go core behind clash.Clash: it runs only when started with a readable config file. */
#include <jni.h>
#include <stdio.h>

static int running;

JNIEXPORT void JNICALL Java_clash_Clash__1init(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL Java_clash_Clash_start(JNIEnv *env, jclass cls, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *f = fopen(p, "r");
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (f != NULL) {
        fclose(f);
        running = 1;
    }
}

JNIEXPORT void JNICALL Java_clash_Clash_stop(JNIEnv *env, jclass cls) {
    running = 0;
}

JNIEXPORT jboolean JNICALL Java_clash_Clash_isRunning(JNIEnv *env, jclass cls) {
    return running ? JNI_TRUE : JNI_FALSE;
}
