/*
 * Wraps the "mandelbrotquartic" RenderScript script. set_data flattens an IterateData item into a
 * 184-byte buffer and binds it to the script global in slot 0. forEach_iterate runs the kernel in
 * slot 1 over an output allocation of two-float cells, with no input allocation. Because set_data
 * is the only route for parameters, it must be called before the first launch. get_data reads back
 * only the Java copy of the last item.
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
public class ScriptC_mandelbrotQuartic extends ScriptC {
    private static final String __rs_resource_name = "mandelbrotquartic";
    // Constructor
    public  ScriptC_mandelbrotQuartic(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              mandelbrotQuarticBitCode.getBitCode32(),
              mandelbrotQuarticBitCode.getBitCode64());
        // The constructor creates both Elements once; set_data and forEach_iterate reuse them on
        // every call.
        __ScriptField_IterateData = ScriptField_IterateData.createElement(rs);
        __F32_2 = Element.F32_2(rs);
    }

    private Element __ScriptField_IterateData;
    private Element __F32_2;
    private FieldPacker __rs_fp_ScriptField_IterateData;

    private final static int mExportVarIdx_data = 0;
    private ScriptField_IterateData.Item mExportVar_data;
    public synchronized void set_data(ScriptField_IterateData.Item v) {
        mExportVar_data = v;
        // The buffer is exactly the packed bytes: four ints (16), two doubles (32), u32 plus float
        // (40), five doubles (80), boolean (81), skip 7 (88), twelve doubles (184).
        FieldPacker fp = new FieldPacker(184);
        // Each field's offset depends on everything written before it, so reordering these lines
        // shifts the whole layout.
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
        // From offset 81 the skip reaches 88, so jx through p4y land on multiples of 8.
        fp.skip(7);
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
        
        // The one-entry dimension array with value 1 writes a single struct rather than an array.
        int[] __dimArr = new int[1];
        __dimArr[0] = 1;
        setVar(mExportVarIdx_data, fp, __ScriptField_IterateData, __dimArr);
    }

    public ScriptField_IterateData.Item get_data() {
        return mExportVar_data;
    }

    public FieldID getFieldID_data() {
        return createFieldID(mExportVarIdx_data, null);
    }

    private final static int mExportForEachIdx_iterate = 1;
    public Script.KernelID getKernelID_iterate() {
        return createKernelID(mExportForEachIdx_iterate, 58, null, null);
    }

    public void forEach_iterate(Allocation aout) {
        forEach_iterate(aout, null);
    }

    public void forEach_iterate(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__F32_2)) {
            // A mismatched output element throws here instead of starting the kernel.
            throw new RSRuntimeException("Type mismatch with F32_2!");
        }
        // The kernel's range comes from the output allocation alone, since no input is given.
        forEach(mExportForEachIdx_iterate, (Allocation) null, aout, null, sc);
    }

}
