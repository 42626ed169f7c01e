/*
 * Wraps the "compactrgb565" RenderScript script so Java code can feed it data and launch it. The
 * script is loaded from the 32-bit and 64-bit bitcode. set_gOut binds an allocation to the script
 * global in slot 0 and keeps a Java-side reference to it. forEach_compact runs the kernel in slot
 * 1 over an input allocation of four unsigned bytes per cell. The kernel is given no output
 * allocation, so gOut, set beforehand, is the only other allocation this class hands the script.
 */
package com.quavidor.fractaleye;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

/**
 * @hide
 */
public class ScriptC_compactRGB565 extends ScriptC {
    /**
     * The runtime looks up the script resource by this name, so it has to match the resource name
     * exactly.
     */
    private static final String __rs_resource_name = "compactrgb565";
    // Constructor
    public  ScriptC_compactRGB565(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              compactRGB565BitCode.getBitCode32(),
              compactRGB565BitCode.getBitCode64());
        // Element objects are built once per context; forEach_compact checks each input allocation
        // against __U8_4.
        __ALLOCATION = Element.ALLOCATION(rs);
        __U8_4 = Element.U8_4(rs);
    }

    private Element __ALLOCATION;
    private Element __U8_4;
    private FieldPacker __rs_fp_ALLOCATION;

    private final static int mExportVarIdx_gOut = 0;
    private Allocation mExportVar_gOut;
    /**
     * Synchronized so that the native binding and the cached field change together; get_gOut
     * returns this cached reference without reading anything back from the script.
     */
    public synchronized void set_gOut(Allocation v) {
        setVar(mExportVarIdx_gOut, v);
        mExportVar_gOut = v;
    }

    public Allocation get_gOut() {
        return mExportVar_gOut;
    }

    public FieldID getFieldID_gOut() {
        return createFieldID(mExportVarIdx_gOut, null);
    }

    private final static int mExportForEachIdx_compact = 1;
    public Script.KernelID getKernelID_compact() {
        // Slot 1 must match the kernel's position among the script's exports, as forEach_compact
        // relies on.
        return createKernelID(mExportForEachIdx_compact, 57, null, null);
    }

    public void forEach_compact(Allocation ain) {
        // Null launch options let the kernel cover the whole input allocation.
        forEach_compact(ain, null);
    }

    public void forEach_compact(Allocation ain, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }

        // Output and user data are null, so the launch takes only the input allocation.
        forEach(mExportForEachIdx_compact, ain, null, null, sc);
    }

}
