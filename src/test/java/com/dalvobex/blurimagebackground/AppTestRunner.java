package com.dalvobex.blurimagebackground;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * A JNI library belongs to one class loader, and Robolectric makes one per sandbox: the Go core's
 * bridge stays with the app class loader so every sandbox shares the one loaded libgojni.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("clash.Clash")
                .doNotAcquireClass("go.Seq")
                .build();
    }
}
