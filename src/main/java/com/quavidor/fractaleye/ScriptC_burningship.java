/*
 * Wraps a RenderScript script that writes a two-float value into each cell of an output
 * allocation, driven by one packed parameter struct. The constructor builds two Elements: one
 * describes that struct for upload, and the other checks the output type. Callers first pass
 * parameters to set_data, which serializes them in the script's byte layout and uploads them. They
 * then call forEach_iterate on an output allocation.
 */
package com.quavidor.fractaleye;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class ScriptC_burningship extends ScriptC {
    private static final String __rs_resource_name = "burningship";
    // Constructor
    public  ScriptC_burningship(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              burningshipBitCode.getBitCode32(),
              burningshipBitCode.getBitCode64());
        __ScriptField_IterateData = ScriptField_IterateData.createElement(rs);
        __F32_2 = Element.F32_2(rs);
    }

    private Element __F32_2;
    private Element __ScriptField_IterateData;
    private FieldPacker __rs_fp_ScriptField_IterateData;
    private final static int mExportVarIdx_data = 0;
    private ScriptField_IterateData.Item mExportVar_data;
    public synchronized void set_data(ScriptField_IterateData.Item v) {
        // Only the Java-side reference is kept; get_data returns this object, not a value read
        // back from the script.
        mExportVar_data = v;
        // 184 bytes are needed: 4 ints (16), 2 doubles (16), the u32 and f32 (8), 5 doubles (40),
        // the boolean (1), 7 padding bytes, and 12 doubles (96).
        FieldPacker fp = new FieldPacker(72 + 84 + 28);
        fp.addI32(v.width);
        fp.addI32(v.height);
        fp.addI32(v.yStart);
        fp.addI32(v.yEnd);
        fp.addF64(v.aspectRatio);
        fp.addF64(v.bgScale);
        fp.addU32(v.maxIter);
        fp.addF32(v.escapeRadius);
        fp.addF64(v.scale);
        fp.addF64(v.xCoord);
        fp.addF64(v.yCoord);
        fp.addF64(v.sinRotation);
        fp.addF64(v.cosRotation);
        fp.addBoolean(v.juliaMode);
        // padding to align the following doubles
        fp.skip(7);
        // After the padding the offset is 88, a multiple of 8.
        fp.addF64(v.jx);
        fp.addF64(v.jy);
        fp.addF64(v.x0);
        fp.addF64(v.y0);
        fp.addF64(v.p1x);
        fp.addF64(v.p1y);
        fp.addF64(v.p2x);
        fp.addF64(v.p2y);
        fp.addF64(v.p3x);
        fp.addF64(v.p3y);
        fp.addF64(v.p4x);
        fp.addF64(v.p4y);
        // The dimension array of {1} uploads a single struct instance.
        setVar(mExportVarIdx_data, fp, __ScriptField_IterateData, new int[] {1});
    }

    public ScriptField_IterateData.Item get_data() {
        return mExportVar_data;
    }

    public Script.FieldID getFieldID_data() {
        return createFieldID(mExportVarIdx_data, null);
    }

    private final static int mExportForEachIdx_iterate = 1;
    public Script.KernelID getKernelID_iterate() {
        return createKernelID(mExportForEachIdx_iterate, 58, null, null);
    }

    public void forEach_iterate(Allocation aout) {
        // Null launch options run the kernel over the whole allocation.
        forEach_iterate(aout, null);
    }

    public void forEach_iterate(Allocation aout, Script.LaunchOptions sc) {
        if (!aout.getType().getElement().isCompatible(__F32_2)) {
            throw new RSRuntimeException("Type mismatch with F32_2!");
        }
        // No input allocation is given, so the kernel only writes aout.
        forEach(mExportForEachIdx_iterate, (Allocation) null, aout, null, sc);
    }

}
