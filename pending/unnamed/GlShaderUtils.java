/*
 * OpenGL ES 2.0 helpers: a full-screen quad whose rows hold x, y, z then u, v, a GL error check,
 * and shader compilation. loadShader creates, sources and compiles a shader, and runs checkGlError
 * right after creation so that a GL error at that point goes to ActionDispatcher3.throwRuntime. A
 * shader that fails to compile is deleted, and the method returns 0. The public fields hold
 * drawing state (buffer, matrices, program, handles, texture, size), and nothing in this class
 * sets them.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class GlShaderUtils {
    public FloatBuffer vertexBuffer;
    public float[] mvpMatrix;
    public int programId;
    public int positionHandle;
    public float[] transformMatrix;
    public int textureHandle;
    public int textureId;
    public int width;
    public int height;

    // 四边形顶点数据，包括坐标和纹理坐标
    public static final float[] quadVertices = {
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f
    };

    public static void checkGlError(String operation) {
        // 检查是否存在 OpenGL 错误
        int error = GLES20.glGetError();
        if (error == GLES20.GL_NO_ERROR) {
            return;
        }
        // 如果存在错误，则交由错误处理
        ActionDispatcher3.throwRuntime(error, operation, ": glError ");
    }

    public static int loadShader(int type, String shaderCode) {
        // 创建着色器
        int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);

        // 设置着色器源码
        GLES20.glShaderSource(shader, shaderCode);

        // 编译着色器
        GLES20.glCompileShader(shader);

        // 检查着色器编译状态
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A zero status means compilation failed. Callers must treat a returned 0 as "no shader",
        // because the deleted handle is never handed back.
        if (compiled[0] == 0) {
            // 如果编译失败，则删除着色器并返回 0
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        // 返回着色器编号
        return shader;
    }
}
