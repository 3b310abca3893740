/*
 * Renders frames that arrive through a SurfaceTexture using OpenGL ES 2.0. The constructor
 * compiles and links a shader program with an external-image sampler, looks up its attribute and
 * uniform locations, and creates a texture. It then wraps that texture in a SurfaceTexture and in
 * a Surface that producers draw into. onFrameAvailable raises a flag under frameLock, awaitFrame
 * waits for it and latches the frame with updateTexImage, and drawFrame then draws it as a
 * four-vertex triangle strip. GL calls here need a current GL context on the calling thread.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class TextureRenderer implements SurfaceTexture.OnFrameAvailableListener {

    public final Object frameLock = new Object();
    public boolean frameAvailable;
    public Surface surface;

    public SurfaceTexture surfaceTexture;

    public GlShaderUtils shaderState;


    public TextureRenderer() {
        GlShaderUtils state = (new GlShaderUtils());
        float[] mvpMatrix = new float[16];
        float[] stMatrix = new float[16];
        state.mvpMatrix = mvpMatrix;
        state.transformMatrix = stMatrix;
        state.textureHandle = -12345;
        // 80 bytes hold 20 floats, which is four vertices of five floats each: three for position
        // and two for texture coordinates. This matches the 20-byte stride and the offset of 3
        // used in drawFrame.
        FloatBuffer pixelBuf = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        state.vertexBuffer = pixelBuf;
        // Rewinding after the bulk put makes later reads start at the first vertex.
        pixelBuf.put(GlShaderUtils.quadVertices).position(0);
        // The texture transform stays identity until drawFrame fetches the real one.
        Matrix.setIdentityM(stMatrix, 0);

        this.shaderState = (state);
        int vertexShader = GlShaderUtils.loadShader(GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n");
        int program = 0;
        // Each step runs only if the previous one succeeded, so program stays 0 on any failure,
        // and a program that fails to link is deleted.
        if (vertexShader != 0) {
            int fragmentShader = GlShaderUtils.loadShader(GLES20.GL_FRAGMENT_SHADER,
                    "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
            if (fragmentShader != 0) {
                program = GLES20.glCreateProgram();
                GlShaderUtils.checkGlError("glCreateProgram");
                if (program != 0) {
                    GLES20.glAttachShader(program, vertexShader);
                    GlShaderUtils.checkGlError("glAttachShader");
                    GLES20.glAttachShader(program, fragmentShader);
                    GlShaderUtils.checkGlError("glAttachShader");
                    GLES20.glLinkProgram(program);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    if (linkStatus[0] != GLES20.GL_TRUE) {
                        GLES20.glDeleteProgram(program);
                        program = 0;
                    }
                }
            }
        }
        // positionHandle holds the linked program id, or 0 when creation failed; the uniform
        // lookups below use it as the program.
        state.positionHandle = program;
        if (program == 0) {
            CrashReportContinuation.throwRuntime("failed creating program");
        } else {
            // height stores the aPosition attribute location; -1 means the linked program lacks
            // it.
            state.height = GLES20.glGetAttribLocation(program, "aPosition");
            GlShaderUtils.checkGlError("glGetAttribLocation aPosition");
            if (state.height == -1) {
                CrashReportContinuation.throwRuntime("Could not get attrib location for aPosition");
            } else {
                // textureId stores the aTextureCoord attribute location.
                state.textureId = GLES20.glGetAttribLocation(state.positionHandle, "aTextureCoord");
                GlShaderUtils.checkGlError("glGetAttribLocation aTextureCoord");
                if (state.textureId == -1) {
                    CrashReportContinuation.throwRuntime("Could not get attrib location for aTextureCoord");
                } else {
                    // programId stores the uMVPMatrix uniform location, and width stores the
                    // uSTMatrix one below.
                    state.programId = GLES20.glGetUniformLocation(state.positionHandle, "uMVPMatrix");
                    GlShaderUtils.checkGlError("glGetUniformLocation uMVPMatrix");
                    if (state.programId == -1) {
                        CrashReportContinuation.throwRuntime("Could not get attrib location for uMVPMatrix");
                    } else {
                        state.width = GLES20.glGetUniformLocation(state.positionHandle, "uSTMatrix");
                        GlShaderUtils.checkGlError("glGetUniformLocation uSTMatrix");
                        if (state.width == -1) {
                            CrashReportContinuation.throwRuntime("Could not get attrib location for uSTMatrix");
                        } else {
                            int[] textures = new int[1];
                            GLES20.glGenTextures(1, textures, 0);
                            state.textureHandle = textures[0];
                            // The texture is bound before its parameters are set so that they
                            // apply to this texture.
                            GLES20.glBindTexture(36197, state.textureHandle);
                            GlShaderUtils.checkGlError("glBindTexture mTextureID");
                            // Sets nearest and linear filtering and clamp-to-edge wrapping on the
                            // bound texture.
                            GLES20.glTexParameterf(36197, 10241, GLES20.GL_NEAREST);
                            GLES20.glTexParameterf(36197, 10240, GLES20.GL_LINEAR);
                            GLES20.glTexParameteri(36197, 10242, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexParameteri(36197, 10243, GLES20.GL_CLAMP_TO_EDGE);
                            GlShaderUtils.checkGlError("glTexParameter");
                            Matrix.setIdentityM(mvpMatrix, 0);

                            // Registering the listener before the Surface exists means the first
                            // frame drawn into the Surface is signalled through onFrameAvailable.
                            this.surfaceTexture = (new SurfaceTexture(this.shaderState.textureHandle));
                            this.surfaceTexture.setOnFrameAvailableListener(this);
                            this.surface = (new Surface(this.surfaceTexture));
                        }
                    }
                }
            }
        }
    }


    /**
     * Blocks until onFrameAvailable sets the flag. A wait that returns with the flag still unset,
     * after up to 5000 ms, throws a RuntimeException, and an interrupt is rethrown wrapped in one.
     * The flag is cleared under the lock so the next frame can be signalled. updateTexImage then
     * runs outside the lock to latch the frame into the texture.
     */
    public final void awaitFrame() {
        Object frameLock = this.frameLock;
        synchronized (frameLock) {
            while (!frameAvailable) {
                try {
                    frameLock.wait(5000L);
                    if (!frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            frameAvailable = false;
        }
        this.shaderState.getClass();
        GlShaderUtils.checkGlError("before updateTexImage");
        this.surfaceTexture.updateTexImage();
    }

    public final void drawFrame() {
        GlShaderUtils state = this.shaderState;
        SurfaceTexture st = this.surfaceTexture;
        FloatBuffer pixelBuf = state.vertexBuffer;
        GlShaderUtils.checkGlError("onDrawFrame start");
        // The transform is read after the frame is latched because it can change from frame to
        // frame.
        st.getTransformMatrix(state.transformMatrix);
        GLES20.glUseProgram(state.positionHandle);
        GlShaderUtils.checkGlError("glUseProgram");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(36197, state.textureHandle);
        // Position data starts at float 0 of each vertex, three components per vertex, with a 5 *
        // 4 = 20 byte stride.
        pixelBuf.position(0);
        GLES20.glVertexAttribPointer(
                state.height,
                3,
                GLES20.GL_FLOAT,
                false,
                5 * 4,
                state.vertexBuffer);
        GlShaderUtils.checkGlError("glVertexAttribPointer maPosition");
        GLES20.glEnableVertexAttribArray(state.height);
        GlShaderUtils.checkGlError("glEnableVertexAttribArray maPositionHandle");
        // Texture coordinates start at float 3 of each vertex, so the same buffer serves both
        // attributes with one stride.
        pixelBuf.position(3);
        GLES20.glVertexAttribPointer(
                state.textureId,
                2,
                GLES20.GL_FLOAT,
                false,
                5 * 4,
                state.vertexBuffer);
        GlShaderUtils.checkGlError("glVertexAttribPointer maTextureHandle");
        GLES20.glEnableVertexAttribArray(state.textureId);
        GlShaderUtils.checkGlError("glEnableVertexAttribArray maTextureHandle");
        // width and programId carry the uSTMatrix and uMVPMatrix uniform locations set up in the
        // constructor.
        GLES20.glUniformMatrix4fv(state.width, 1, false, state.transformMatrix, 0);
        GLES20.glUniformMatrix4fv(state.programId, 1, false, state.mvpMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GlShaderUtils.checkGlError("glDrawArrays");
        // glFinish returns only after the GL commands issued so far have completed.
        GLES20.glFinish();
    }

    /**
     * Throws if the previous frame was not yet consumed by awaitFrame, instead of silently
     * overwriting the flag. Otherwise it sets the flag and wakes every waiter.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {

        Object frameLock = this.frameLock;

        synchronized (frameLock) {
            if (this.frameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            } else {
                this.frameAvailable = true;
                frameLock.notifyAll();
            }
        }
    }
}
