/*
 * Binds Java code to a second compiled script whose iterate kernel also writes two-float output
 * cells, with its inputs held in globals that include two allocations, ref and pixels. Each setter
 * writes its global through setVar and caches the value for the matching getter, which never reads
 * from the script. Four unsigned globals, maxRefIter, refIter, skipIter and maxIter, go through
 * one shared four-byte FieldPacker, and all setters are synchronized. The globals must be set
 * before forEach_iterate, which checks the output element type and then launches with no input
 * allocation.
 */
package com.quavidor.fractaleye;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Getters return only values set through this object. Until a setter runs they give null for the
 * two allocations and zero for the numbers.
 */
public class ScriptC_perturbationPixels extends ScriptC {
    private static final String RESOURCE_NAME = "perturbationpixels";
    /**
     * Kernel slot used both for launching and for the KernelID. It must match iterate's position
     * in this script.
     */
    private static final int RS_KERNEL_ITERATE = 1;

    /**
     * Slot numbers follow this script's global order and are shifted from those in
     * ScriptC_perturbationImage: pixels at 1 pushes width to 2, and maxRefIter at 7 moves refIter
     * to 8. Copying an index across the two classes would address the wrong global.
     */
    private static final int REF_VAR_INDEX = 0;
    private static final int PIXELS_VAR_INDEX = 1;
    private static final int WIDTH_VAR_INDEX = 2;
    private static final int HEIGHT_VAR_INDEX = 3;
    private static final int PIXELS_SIZE_VAR_INDEX = 4;
    private static final int ASPECT_RATIO_VAR_INDEX = 5;
    private static final int BG_SCALE_VAR_INDEX = 6;
    private static final int MAX_REF_ITER_VAR_INDEX = 7;
    private static final int REF_ITER_VAR_INDEX = 8;
    private static final int SKIP_ITER_VAR_INDEX = 9;
    private static final int MAX_ITER_VAR_INDEX = 10;
    private static final int ESCAPE_RADIUS_VAR_INDEX = 11;
    private static final int D0X_OFFSET_VAR_INDEX = 12;
    private static final int D0Y_OFFSET_VAR_INDEX = 13;
    private static final int SCALE_VAR_INDEX = 14;
    private static final int SIN_ROTATION_VAR_INDEX = 15;
    private static final int COS_ROTATION_VAR_INDEX = 16;
    private static final int ALPHAX_VAR_INDEX = 17;
    private static final int ALPHAY_VAR_INDEX = 18;
    private static final int BETAX_VAR_INDEX = 19;
    private static final int BETAY_VAR_INDEX = 20;
    private static final int GAMMAX_VAR_INDEX = 21;
    private static final int GAMMAY_VAR_INDEX = 22;
    /**
     * sp and sn take the last two slots, 23 and 24. They are plain doubles written through the
     * double overload of setVar.
     */
    private static final int SP_VAR_INDEX = 23;
    private static final int SN_VAR_INDEX = 24;

    /**
     * Java-side copies. Holding pixels and ref here keeps both allocation objects reachable from
     * this wrapper for as long as they stay set.
     */
    private Allocation ref;
    private Allocation pixels;
    private double width;
    private double height;
    private double pixelsSize;
    private double aspectRatio;
    private double bgScale;
    private long maxRefIter;
    private long refIter;
    private long skipIter;
    private long maxIter;
    /**
     * escapeRadius is the only float global; width, height, pixelsSize and the coordinate values
     * are all doubles.
     */
    private float escapeRadius;
    private double d0xOffset;
    private double d0yOffset;
    private double scale;
    private double sinRotation;
    private double cosRotation;
    private double alphax;
    private double alphay;
    private double betax;
    private double betay;
    private double gammax;
    private double gammay;
    private double sp;
    private double sn;

    private FieldPacker f32Packer;
    private FieldPacker f64Packer;
    private FieldPacker u32Packer;
    private FieldPacker allocationPacker;

    /**
     * The base class picks the 32-bit or 64-bit bitcode to match the running process and registers
     * it under the resource name.
     */
    public ScriptC_perturbationPixels(RenderScript rs) {
        super(rs, RESOURCE_NAME, perturbationPixelsBitCode.getBitCode32(), perturbationPixelsBitCode.getBitCode64());
        // Descriptors tied to this RenderScript context. f32_2Element is the one forEach_iterate
        // checks the output against.
        allocationElement = Element.ALLOCATION(rs);
        f64Element = Element.F64(rs);
        u32Element = Element.U32(rs);
        f32Element = Element.F32(rs);
        f32_2Element = Element.F32_2(rs);
    }

    private Element allocationElement;
    private Element f64Element;
    private Element u32Element;
    private Element f32Element;
    private Element f32_2Element;

    /**
     * The global is written before the Java copy. If setVar throws, get_ref still returns the
     * earlier allocation.
     */
    public synchronized void set_ref(Allocation v) {
        setVar(REF_VAR_INDEX, v);
        ref = v;
    }

    public Allocation get_ref() {
        return ref;
    }

    public FieldID getFieldID_ref() {
        return createFieldID(REF_VAR_INDEX, null);
    }

    /**
     * Follows the same order as set_ref, so a failing setVar leaves get_pixels returning the
     * previous allocation.
     */
    public synchronized void set_pixels(Allocation v) {
        setVar(PIXELS_VAR_INDEX, v);
        pixels = v;
    }

    public Allocation get_pixels() {
        return pixels;
    }

    /**
     * Handle for connecting the pixels global inside a ScriptGroup. The null means no element is
     * attached for checking.
     */
    public FieldID getFieldID_pixels() {
        return createFieldID(PIXELS_VAR_INDEX, null);
    }

    public synchronized void set_width(double v) {
        setVar(WIDTH_VAR_INDEX, v);
        width = v;
    }

    public double get_width() {
        return width;
    }

    public FieldID getFieldID_width() {
        return createFieldID(WIDTH_VAR_INDEX, null);
    }

    public synchronized void set_height(double v) {
        setVar(HEIGHT_VAR_INDEX, v);
        height = v;
    }

    public double get_height() {
        return height;
    }

    public FieldID getFieldID_height() {
        return createFieldID(HEIGHT_VAR_INDEX, null);
    }

    public synchronized void set_pixelsSize(double v) {
        setVar(PIXELS_SIZE_VAR_INDEX, v);
        pixelsSize = v;
    }

    public double get_pixelsSize() {
        return pixelsSize;
    }

    public FieldID getFieldID_pixelsSize() {
        return createFieldID(PIXELS_SIZE_VAR_INDEX, null);
    }

    public synchronized void set_aspectRatio(double v) {
        setVar(ASPECT_RATIO_VAR_INDEX, v);
        aspectRatio = v;
    }

    public double get_aspectRatio() {
        return aspectRatio;
    }

    public FieldID getFieldID_aspectRatio() {
        return createFieldID(ASPECT_RATIO_VAR_INDEX, null);
    }

    public synchronized void set_bgScale(double v) {
        setVar(BG_SCALE_VAR_INDEX, v);
        bgScale = v;
    }

    public double get_bgScale() {
        return bgScale;
    }

    public FieldID getFieldID_bgScale() {
        return createFieldID(BG_SCALE_VAR_INDEX, null);
    }

    /**
     * maxRefIter is the first of the four unsigned setters sharing u32Packer. Whichever of them
     * runs first creates the packer; every later call resets it to offset 0 so the four-byte
     * buffer has room for the new value.
     */
    public synchronized void set_maxRefIter(long v) {
        if (u32Packer != null) u32Packer.reset();
        else u32Packer = new FieldPacker(4);
        // addU32 throws IllegalArgumentException for a negative v or one above 0xFFFFFFFF, so
        // nothing reaches the global. For example, -1 fails while 4294967295 is stored.
        u32Packer.addU32(v);
        // The method is synchronized, so between packing and this call no other unsigned setter
        // can reset the shared packer and overwrite the bytes.
        setVar(MAX_REF_ITER_VAR_INDEX, u32Packer);
        maxRefIter = v;
    }

    public long get_maxRefIter() {
        return maxRefIter;
    }

    public FieldID getFieldID_maxRefIter() {
        return createFieldID(MAX_REF_ITER_VAR_INDEX, null);
    }

    /**
     * refIter uses the same shared packer as maxRefIter. The two calls run one after another under
     * the instance lock, never interleaved.
     */
    public synchronized void set_refIter(long v) {
        if (u32Packer != null) u32Packer.reset();
        else u32Packer = new FieldPacker(4);
        u32Packer.addU32(v);
        setVar(REF_ITER_VAR_INDEX, u32Packer);
        refIter = v;
    }

    public long get_refIter() {
        return refIter;
    }

    public FieldID getFieldID_refIter() {
        return createFieldID(REF_ITER_VAR_INDEX, null);
    }

    public synchronized void set_skipIter(long v) {
        if (u32Packer != null) u32Packer.reset();
        else u32Packer = new FieldPacker(4);
        u32Packer.addU32(v);
        setVar(SKIP_ITER_VAR_INDEX, u32Packer);
        skipIter = v;
    }

    public long get_skipIter() {
        return skipIter;
    }

    public FieldID getFieldID_skipIter() {
        return createFieldID(SKIP_ITER_VAR_INDEX, null);
    }

    public synchronized void set_maxIter(long v) {
        if (u32Packer != null) u32Packer.reset();
        else u32Packer = new FieldPacker(4);
        u32Packer.addU32(v);
        setVar(MAX_ITER_VAR_INDEX, u32Packer);
        maxIter = v;
    }

    public long get_maxIter() {
        return maxIter;
    }

    public FieldID getFieldID_maxIter() {
        return createFieldID(MAX_ITER_VAR_INDEX, null);
    }

    public synchronized void set_escapeRadius(float v) {
        setVar(ESCAPE_RADIUS_VAR_INDEX, v);
        escapeRadius = v;
    }

    public float get_escapeRadius() {
        return escapeRadius;
    }

    public FieldID getFieldID_escapeRadius() {
        return createFieldID(ESCAPE_RADIUS_VAR_INDEX, null);
    }

    public synchronized void set_d0xOffset(double v) {
        setVar(D0X_OFFSET_VAR_INDEX, v);
        d0xOffset = v;
    }

    public double get_d0xOffset() {
        return d0xOffset;
    }

    public FieldID getFieldID_d0xOffset() {
        return createFieldID(D0X_OFFSET_VAR_INDEX, null);
    }

    public synchronized void set_d0yOffset(double v) {
        setVar(D0Y_OFFSET_VAR_INDEX, v);
        d0yOffset = v;
    }

    public double get_d0yOffset() {
        return d0yOffset;
    }

    public FieldID getFieldID_d0yOffset() {
        return createFieldID(D0Y_OFFSET_VAR_INDEX, null);
    }

    public synchronized void set_scale(double v) {
        setVar(SCALE_VAR_INDEX, v);
        scale = v;
    }

    public double get_scale() {
        return scale;
    }

    public FieldID getFieldID_scale() {
        return createFieldID(SCALE_VAR_INDEX, null);
    }

    public synchronized void set_sinRotation(double v) {
        setVar(SIN_ROTATION_VAR_INDEX, v);
        sinRotation = v;
    }

    public double get_sinRotation() {
        return sinRotation;
    }

    public FieldID getFieldID_sinRotation() {
        return createFieldID(SIN_ROTATION_VAR_INDEX, null);
    }

    public synchronized void set_cosRotation(double v) {
        setVar(COS_ROTATION_VAR_INDEX, v);
        cosRotation = v;
    }

    public double get_cosRotation() {
        return cosRotation;
    }

    public FieldID getFieldID_cosRotation() {
        return createFieldID(COS_ROTATION_VAR_INDEX, null);
    }

    public synchronized void set_alphax(double v) {
        setVar(ALPHAX_VAR_INDEX, v);
        alphax = v;
    }

    public double get_alphax() {
        return alphax;
    }

    public FieldID getFieldID_alphax() {
        return createFieldID(ALPHAX_VAR_INDEX, null);
    }

    public synchronized void set_alphay(double v) {
        setVar(ALPHAY_VAR_INDEX, v);
        alphay = v;
    }

    public double get_alphay() {
        return alphay;
    }

    public FieldID getFieldID_alphay() {
        return createFieldID(ALPHAY_VAR_INDEX, null);
    }

    public synchronized void set_betax(double v) {
        setVar(BETAX_VAR_INDEX, v);
        betax = v;
    }

    public double get_betax() {
        return betax;
    }

    public FieldID getFieldID_betax() {
        return createFieldID(BETAX_VAR_INDEX, null);
    }

    public synchronized void set_betay(double v) {
        setVar(BETAY_VAR_INDEX, v);
        betay = v;
    }

    public double get_betay() {
        return betay;
    }

    public FieldID getFieldID_betay() {
        return createFieldID(BETAY_VAR_INDEX, null);
    }

    public synchronized void set_gammax(double v) {
        setVar(GAMMAX_VAR_INDEX, v);
        gammax = v;
    }

    public double get_gammax() {
        return gammax;
    }

    public FieldID getFieldID_gammax() {
        return createFieldID(GAMMAX_VAR_INDEX, null);
    }

    public synchronized void set_gammay(double v) {
        setVar(GAMMAY_VAR_INDEX, v);
        gammay = v;
    }

    public double get_gammay() {
        return gammay;
    }

    public FieldID getFieldID_gammay() {
        return createFieldID(GAMMAY_VAR_INDEX, null);
    }

    /**
     * Like the other double setters, this writes the global first and caches second, so get_sp
     * reflects only calls that reached the script without throwing.
     */
    public synchronized void set_sp(double v) {
        setVar(SP_VAR_INDEX, v);
        sp = v;
    }

    public double get_sp() {
        return sp;
    }

    public FieldID getFieldID_sp() {
        return createFieldID(SP_VAR_INDEX, null);
    }

    public synchronized void set_sn(double v) {
        setVar(SN_VAR_INDEX, v);
        sn = v;
    }

    public double get_sn() {
        return sn;
    }

    public FieldID getFieldID_sn() {
        return createFieldID(SN_VAR_INDEX, null);
    }

    /**
     * KernelID for adding iterate to a ScriptGroup. Both element arguments are null, so no input
     * or output type is attached for checking.
     */
    public KernelID getKernelID_iterate() {
        return createKernelID(RS_KERNEL_ITERATE, 42, null, null);
    }

    /**
     * With no LaunchOptions, the kernel covers the whole output allocation.
     */
    public void forEach_iterate(Allocation aout) {
        forEach_iterate(aout, null);
    }

    /**
     * iterate gets no input allocation and writes one two-float value per cell of aout. sc, when
     * non-null, restricts which cells are visited.
     */
    public void forEach_iterate(Allocation aout, LaunchOptions sc) {
        // A null aout throws NullPointerException here. A wrong element type, such as F32 instead
        // of F32_2, throws RSRuntimeException, so the kernel is never launched on an output it was
        // not built for.
        if (!aout.getType().getElement().isCompatible(f32_2Element)) {
            throw new RSRuntimeException("Type mismatch with F32_2!");
        }
        // The null before sc passes no extra parameter block. Everything the kernel needs comes
        // from the globals already set.
        forEach(RS_KERNEL_ITERATE, (Allocation) null, aout, null, sc);
    }

}
