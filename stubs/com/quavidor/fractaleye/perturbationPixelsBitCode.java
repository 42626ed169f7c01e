package com.quavidor.fractaleye;

/**
 * Stand-in for the RenderScript compiler's bitcode holder of perturbationPixels.rs: no tool here compiles
 * RenderScript, so it holds no bitcode and ScriptC_perturbationPixels cannot run on it.
 */
final class perturbationPixelsBitCode {
    private perturbationPixelsBitCode() {}

    static byte[] getBitCode32() {
        return new byte[0];
    }

    static byte[] getBitCode64() {
        return new byte[0];
    }
}
