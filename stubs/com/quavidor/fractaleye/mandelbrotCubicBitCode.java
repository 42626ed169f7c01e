package com.quavidor.fractaleye;

/**
 * Stand-in for the RenderScript compiler's bitcode holder of mandelbrotCubic.rs: no tool here compiles
 * RenderScript, so it holds no bitcode and ScriptC_mandelbrotCubic cannot run on it.
 */
final class mandelbrotCubicBitCode {
    private mandelbrotCubicBitCode() {}

    static byte[] getBitCode32() {
        return new byte[0];
    }

    static byte[] getBitCode64() {
        return new byte[0];
    }
}
