package com.quavidor.fractaleye;

/**
 * Stand-in for the RenderScript compiler's bitcode holder of compactRGB565.rs: no tool here compiles
 * RenderScript, so it holds no bitcode and ScriptC_compactRGB565 cannot run on it.
 */
final class compactRGB565BitCode {
    private compactRGB565BitCode() {}

    static byte[] getBitCode32() {
        return new byte[0];
    }

    static byte[] getBitCode64() {
        return new byte[0];
    }
}
