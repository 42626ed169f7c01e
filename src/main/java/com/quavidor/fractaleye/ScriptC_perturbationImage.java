/*
 * Binds Java code to a compiled RenderScript script whose one kernel, iterate, fills an output
 * allocation of two-float cells, taking its inputs from script globals. Each setter writes its
 * value into the matching global through setVar, then keeps a Java copy that the matching getter
 * returns, so nothing is read back from the script. The three unsigned setters share one
 * FieldPacker, and every setter is synchronized on the instance. Callers set the globals first and
 * then call forEach_iterate, because the kernel sees whatever the globals hold when it is
 * launched.
 */
package com.quavidor.fractaleye;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Getters report only what was last passed to the setter on this object. Before any set they
 * return the Java default, null for ref and zero for the numbers, whatever the script's global
 * starts with.
 */
public class ScriptC_perturbationImage extends ScriptC {
    private static final String RESOURCE_NAME = "perturbationimage";
    /**
     * Slot of the iterate kernel, used both to launch it and to build its KernelID, so it has to
     * match the kernel's position in the compiled script.
     */
    private static final int RS_KERNEL_ITERATE = 1;

    /**
     * Global slots in script declaration order. setVar and createFieldID address globals only by
     * these numbers, so reordering them would send values into the wrong global.
     */
    private static final int REF_VAR_INDEX = 0;
    private static final int WIDTH_VAR_INDEX = 1;
    private static final int HEIGHT_VAR_INDEX = 2;
    private static final int ASPECT_RATIO_VAR_INDEX = 3;
    private static final int BG_SCALE_VAR_INDEX = 4;
    private static final int REF_ITER_VAR_INDEX = 5;
    private static final int SKIP_ITER_VAR_INDEX = 6;
    private static final int MAX_ITER_VAR_INDEX = 7;
    private static final int ESCAPE_RADIUS_VAR_INDEX = 8;
    private static final int D0X_OFFSET_VAR_INDEX = 9;
    private static final int D0Y_OFFSET_VAR_INDEX = 10;
    private static final int SCALE_VAR_INDEX = 11;
    private static final int SIN_ROTATION_VAR_INDEX = 12;
    private static final int COS_ROTATION_VAR_INDEX = 13;
    private static final int ALPHAX_VAR_INDEX = 14;
    private static final int ALPHAY_VAR_INDEX = 15;
    private static final int BETAX_VAR_INDEX = 16;
    private static final int BETAY_VAR_INDEX = 17;
    private static final int GAMMAX_VAR_INDEX = 18;
    private static final int GAMMAY_VAR_INDEX = 19;
    private Allocation ref;
    private double width;
    private double height;
    private double aspectRatio;
    private double bgScale;
    private long refIter;
    private long skipIter;
    private long maxIter;
    /**
     * escapeRadius is the only single-precision float global, so its setter uses the float
     * overload of setVar. The other numeric globals here go through the double overload or the
     * unsigned packer.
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
    private FieldPacker f32Packer;
    private FieldPacker f64Packer;
    private FieldPacker u32Packer;
    private FieldPacker allocationPacker;

    public ScriptC_perturbationImage(RenderScript rs) {
        // The base class loads whichever of the 32-bit or 64-bit bitcode matches the running
        // process.
        super(rs, RESOURCE_NAME, perturbationImageBitCode.getBitCode32(), perturbationImageBitCode.getBitCode64());
        // Element descriptors belong to this RenderScript context. forEach_iterate compares the
        // output's element against f32_2Element.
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
     * setVar runs before the cache field is written. If the runtime call throws, get_ref keeps
     * returning the previous allocation.
     */
    public synchronized void set_ref(Allocation v) {
        setVar(REF_VAR_INDEX, v);
        ref = v;
    }

    public Allocation get_ref() {
        return ref;
    }

    /**
     * Gives a handle to this global for wiring it into a ScriptGroup. The null argument attaches
     * no element to check.
     */
    public FieldID getFieldID_ref() {
        return createFieldID(REF_VAR_INDEX, null);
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
     * refIter, skipIter and maxIter are unsigned 32-bit globals with no direct setVar overload, so
     * the value is packed into four bytes first.
     */
    public synchronized void set_refIter(long v) {
        // The packer is created by whichever unsigned setter runs first and then reused. reset
        // rewinds it to offset 0, because a second addU32 on a full four-byte buffer would not
        // fit.
        if (u32Packer != null) u32Packer.reset();
        else u32Packer = new FieldPacker(4);
        // addU32 takes a long and throws IllegalArgumentException below 0 or above 0xFFFFFFFF
        // before anything reaches the script. For example, 4294967295 is stored but 4294967296
        // fails.
        u32Packer.addU32(v);
        // Because the method is synchronized, no other unsigned setter can reset or refill the
        // shared packer between addU32 and this call.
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
     * Builds a KernelID for placing iterate in a ScriptGroup. The two nulls give no input or
     * output element to check.
     */
    public KernelID getKernelID_iterate() {
        return createKernelID(RS_KERNEL_ITERATE, 58, null, null);
    }

    /**
     * Null LaunchOptions sets no range limit, so iterate runs over every cell of aout.
     */
    public void forEach_iterate(Allocation aout) {
        forEach_iterate(aout, null);
    }

    /**
     * iterate has no input allocation. Its data comes from the globals, ref included, and it
     * writes one two-float value per output cell.
     */
    public void forEach_iterate(Allocation aout, LaunchOptions sc) {
        // A null aout fails here with NullPointerException. An output whose element is not two
        // 32-bit floats, such as plain F32, is refused with RSRuntimeException before any launch.
        if (!aout.getType().getElement().isCompatible(f32_2Element)) {
            throw new RSRuntimeException("Type mismatch with F32_2!");
        }
        // The trailing null passes no extra parameter block. sc, when given, limits the cells
        // iterate covers.
        forEach(RS_KERNEL_ITERATE, (Allocation) null, aout, null, sc);
    }

}
