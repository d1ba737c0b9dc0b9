package com.example.wanfengyu.testing;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * android-gif-drawable decodes in native code (an Android-only .so that a JVM cannot load): its
 * GifInfoHandle's static initializer throws, which breaks every GifImageView with a src. This
 * shadow skips the library load and makes opening a GIF fail with the library's own GifIOException,
 * so GifImageView falls back to a plain ImageView drawable (first frame, decoded by Robolectric)
 * and {@code new GifDrawable(...)} throws an IOException the caller already has to handle.
 * Active through robolectric.properties (instrumentedPackages + shadows).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /**
     * Replacing the static initializer keeps class loading from throwing on the JVM.
     */
    @Implementation
    protected static void __staticInitializer__() {}

    /**
     * Every open path throws this, so no GIF handle is ever created here.
     */
    private static IOException openFailed() {
        try {
            // Loaded by name so that this shadow still loads when the library is not on the class
            // path.
            Class<?> c = Class.forName("pl.droidsonroids.gif.GifIOException");
            return (IOException) ReflectionHelpers.callStaticMethod(c, "fromCode",
                    ClassParameter.from(int.class, 101)); // GifError.OPEN_FAILED
        } catch (ClassNotFoundException e) {
            // The fallback is still an IOException, so callers handle both cases alike.
            return new IOException("GIF decoding is native-only", e);
        }
    }

    @Implementation
    protected static long openNativeFileDescriptor(int fd, long offset) throws IOException { throw openFailed(); }

    @Implementation
    protected static int extractNativeFileDescriptor(FileDescriptor fd, boolean close) throws IOException { throw openFailed(); }

    @Implementation
    protected static int createTempNativeFileDescriptor() throws IOException { throw openFailed(); }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws IOException { throw openFailed(); }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws IOException { throw openFailed(); }

    @Implementation
    protected static long openStream(InputStream stream) throws IOException { throw openFailed(); }

    @Implementation
    protected static long openFile(String path) throws IOException { throw openFailed(); }
}
