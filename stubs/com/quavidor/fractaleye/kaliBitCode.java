package com.quavidor.fractaleye;

/**
 * Stand-in for the RenderScript compiler's bitcode holder of kali.rs: no tool here compiles
 * RenderScript, so it holds no bitcode and ScriptC_kali cannot run on it.
 */
final class kaliBitCode {
    private kaliBitCode() {}

    static byte[] getBitCode32() {
        return new byte[0];
    }

    static byte[] getBitCode64() {
        return new byte[0];
    }
}
