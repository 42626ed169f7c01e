/*
 * Keeps a Java-side array of fixed-layout structs and moves them into a RenderScript Allocation,
 * either one field or item at a time or all at once. createElement fixes the struct layout as 29
 * ordered components taking 184 bytes. copyToArrayLocal and the byte offsets and component numbers
 * hard-coded in every set_ method must match that layout exactly. Items are cached in mItemArray,
 * and packed bytes for the whole allocation are mirrored in mIOBuffer, which copyAll uploads. A
 * constructor or factory must attach an allocation before set, get or copyAll runs, because the
 * lazy arrays take their length from getType().getX().
 */
package com.quavidor.fractaleye;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.Type;

import java.lang.ref.WeakReference;

/**
 * Wraps one Allocation whose cells are the struct built by createElement. The allocation, element
 * and type come from Script.FieldBase, and every public accessor is synchronized on this instance.
 */
public class ScriptField_IterateData extends Script.FieldBase {

    /**
     * Holds the values of one struct cell. Fields start at zero or false, and the set_ methods
     * rely on that when they create an Item just to change one field.
     */
    static public class Item {

        int width;
        int height;
        int yStart;
        int yEnd;
        double aspectRatio;
        double bgScale;
        /**
         * Stored as long because the script element is unsigned 32-bit, so a value must lie in
         * 0..4294967295 to be packed with addU32.
         */
        long maxIter;
        /**
         * Kept as float because its element is F32. It is the only 4-byte floating field, and it
         * fills bytes 36 to 39.
         */
        float escapeRadius;
        double scale;
        double xCoord;
        double yCoord;
        double sinRotation;
        double cosRotation;
        /**
         * Takes a single byte, offset 80, in the packed struct. Seven padding bytes follow it
         * before jx.
         */
        boolean juliaMode;
        double jx;
        double jy;
        double x0;
        double y0;
        double p1x;
        double p1y;
        double p2x;
        double p2y;
        double p3x;
        double p3y;
        double p4x;
        double p4y;

        Item() {}
    }

    /**
     * A cache indexed like the allocation's X dimension. It is created lazily with length
     * getType().getX(), and its slots stay null until set or a set_ method fills them.
     */
    private Item mItemArray[];
    /**
     * Mirrors the packed bytes of the whole allocation, getBytesSize() times X bytes. It is
     * created lazily, written by copyToArray and the copyNow setters, and uploaded in one call by
     * copyAll.
     */
    private FieldPacker mIOBuffer;
    private static WeakReference<Element> mElementCache = new WeakReference(null);

    /**
     * Adding components in this order fixes the component numbers from 0 to 28 used by
     * setFromFieldPacker. The sizes sum to 184 bytes: 4 ints (16), 2 doubles (16), U32 and F32
     * (8), 5 doubles (40), a 1-byte boolean, 7 padding bytes, and 12 doubles (96).
     */
    static public Element createElement(RenderScript rs) {

        Element.Builder eb = new Element.Builder(rs);
        eb.add(Element.I32(rs), "width");
        eb.add(Element.I32(rs), "height");
        eb.add(Element.I32(rs), "yStart");
        eb.add(Element.I32(rs), "yEnd");
        eb.add(Element.F64(rs), "aspectRatio");
        eb.add(Element.F64(rs), "bgScale");
        eb.add(Element.U32(rs), "maxIter");
        eb.add(Element.F32(rs), "escapeRadius");
        eb.add(Element.F64(rs), "scale");
        eb.add(Element.F64(rs), "xCoord");
        eb.add(Element.F64(rs), "yCoord");
        eb.add(Element.F64(rs), "sinRotation");
        eb.add(Element.F64(rs), "cosRotation");
        eb.add(Element.BOOLEAN(rs), "juliaMode");
        // The three padding components, 4 + 2 + 1 bytes, move the end of juliaMode from byte 81 to
        // 88, so jx starts on an 8-byte boundary. They also take component numbers 14, 15 and 16,
        // which is why jx is component 17.
        eb.add(Element.U32(rs), "#rs_padding_1");
        eb.add(Element.U16(rs), "#rs_padding_2");
        eb.add(Element.U8(rs), "#rs_padding_3");
        eb.add(Element.F64(rs), "jx");
        eb.add(Element.F64(rs), "jy");
        eb.add(Element.F64(rs), "x0");
        eb.add(Element.F64(rs), "y0");
        eb.add(Element.F64(rs), "p1x");
        eb.add(Element.F64(rs), "p1y");
        eb.add(Element.F64(rs), "p2x");
        eb.add(Element.F64(rs), "p2y");
        eb.add(Element.F64(rs), "p3x");
        eb.add(Element.F64(rs), "p3y");
        eb.add(Element.F64(rs), "p4x");
        eb.add(Element.F64(rs), "p4y");
        return eb.create();
    }

    /**
     * Builds only the element and leaves mAllocation unset. The static factories use it and then
     * assign an allocation of the shape they want.
     */
    private ScriptField_IterateData(RenderScript rs) {
        mIOBuffer = null;
        mItemArray = null;
        mElement = createElement(rs);
    }

    /**
     * Uses Script.FieldBase init to create the backing allocation for count structs, so the lazy
     * arrays can later read their length from the allocation's type.
     */
    public ScriptField_IterateData(RenderScript rs, int count) {
        mIOBuffer = null;
        mItemArray = null;
        mElement = createElement(rs);
        init(rs, count);
    }

    /**
     * Same as the two-argument constructor, but passes the caller's Allocation usage flags to
     * init.
     */
    public ScriptField_IterateData(RenderScript rs, int count, int usages) {
        mIOBuffer = null;
        mItemArray = null;
        mElement = createElement(rs);
        init(rs, count, usages);
    }

    /**
     * Sizes a one-dimensional allocation to dimX cells of this element. dimX is the length the
     * caches will take on first use.
     */
    public static ScriptField_IterateData create1D(RenderScript rs, int dimX, int usages) {
        ScriptField_IterateData obj = new ScriptField_IterateData(rs);
        obj.mAllocation = Allocation.createSized(rs, obj.mElement, dimX, usages);
        return obj;
    }

    /**
     * Defaults to USAGE_SCRIPT, which makes the allocation usable by scripts only.
     */
    public static ScriptField_IterateData create1D(RenderScript rs, int dimX) {
        return create1D(rs, dimX, Allocation.USAGE_SCRIPT);
    }

    /**
     * Builds a two-dimensional allocation with script-only usage.
     */
    public static ScriptField_IterateData create2D(RenderScript rs, int dimX, int dimY) {
        return create2D(rs, dimX, dimY, Allocation.USAGE_SCRIPT);
    }

    /**
     * Builds a Type with both X and Y set and allocates it. Note that mItemArray and mIOBuffer
     * take their length from getType().getX() alone.
     */
    public static ScriptField_IterateData create2D(
            RenderScript rs, int dimX, int dimY, int usages) {
        ScriptField_IterateData obj = new ScriptField_IterateData(rs);
        Type.Builder b = new Type.Builder(rs, obj.mElement);
        b.setX(dimX);
        b.setY(dimY);
        Type t = b.create();

        obj.mAllocation = Allocation.createTyped(rs, t, usages);
        return obj;
    }

    /**
     * Returns a builder already bound to a new instance of this element, so a caller can set
     * dimensions and pass the builder to createCustom.
     */
    static public Type.Builder createTypeBuilder(RenderScript rs) {
        Element e = createElement(rs);
        return new Type.Builder(rs, e);
    }

    /**
     * Creates the type from the caller's builder and allocates it with the given usage flags.
     * Before allocating, it checks the type's element against this object's element.
     */
    static public ScriptField_IterateData createCustom(RenderScript rs,
                                                       Type.Builder tb,
                                                       int usages) {
        ScriptField_IterateData obj = new ScriptField_IterateData(rs);
        Type t = tb.create();
        // The check compares references, not layouts. Unless the built type's element is the same
        // object as obj.mElement, RSIllegalArgumentException is thrown and no allocation is made.
        if (t.getElement() != obj.mElement) {
            throw new RSIllegalArgumentException("Type.Builder did not match expected element type.");
        }
        obj.mAllocation = Allocation.createTyped(rs, t, usages);
        return obj;
    }

    /**
     * Appends one Item's fields at the packer's current position, in createElement order. Any
     * change here must be matched in createElement and in the offsets of the set_ methods. Packing
     * an Item advances the packer by 184 bytes.
     */
    private void copyToArrayLocal(Item i, FieldPacker fp) {
        fp.addI32(i.width);
        fp.addI32(i.height);
        fp.addI32(i.yStart);
        fp.addI32(i.yEnd);
        fp.addF64(i.aspectRatio);
        fp.addF64(i.bgScale);
        // addU32 takes the long maxIter, which fills the 4 bytes from offset 32. escapeRadius
        // follows at 36.
        fp.addU32(i.maxIter);
        fp.addF32(i.escapeRadius);
        fp.addF64(i.scale);
        fp.addF64(i.xCoord);
        fp.addF64(i.yCoord);
        fp.addF64(i.sinRotation);
        fp.addF64(i.cosRotation);
        fp.addBoolean(i.juliaMode);
        // padding after juliaMode to keep jx 8-byte aligned
        fp.skip(7);
        // jx starts at byte 88: juliaMode sits at 80, takes one byte, and the 7 skipped bytes
        // follow it.
        fp.addF64(i.jx);
        fp.addF64(i.jy);
        fp.addF64(i.x0);
        fp.addF64(i.y0);
        fp.addF64(i.p1x);
        fp.addF64(i.p1y);
        fp.addF64(i.p2x);
        fp.addF64(i.p2y);
        fp.addF64(i.p3x);
        fp.addF64(i.p3y);
        fp.addF64(i.p4x);
        fp.addF64(i.p4y);
    }

    /**
     * Packs an Item into the shared mIOBuffer at its slot. The buffer is created on first use,
     * sized for every cell of the allocation.
     */
    private void copyToArray(Item i, int index) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        // The position is index times the element size. For example, index 2 starts at 2 * 184 =
        // 368, so only that item's bytes are overwritten.
        mIOBuffer.reset(index * mElement.getBytesSize());
        copyToArrayLocal(i, mIOBuffer);
    }

    /**
     * Caches i at index and, with copyNow, pushes it to the allocation at once. Otherwise the
     * value reaches the allocation only at the next copyAll. index must lie in
     * 0..getType().getX()-1, or the array store throws.
     */
    synchronized public void set(Item i, int index, boolean copyNow) {
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        // Stores the caller's reference, not a copy. Later changes to that Item show in get and in
        // the next copyAll.
        mItemArray[index] = i;
        if (copyNow) {
            // Writing the shared buffer too keeps mIOBuffer in step with the allocation, so a
            // later copyAll does not send stale bytes for this slot.
            copyToArray(i, index);
            // A separate 184-byte packer holds just this item, so setFromFieldPacker with an index
            // overwrites only that cell rather than the whole allocation.
            FieldPacker fp = new FieldPacker(mElement.getBytesSize());
            copyToArrayLocal(i, fp);
            mAllocation.setFromFieldPacker(index, fp);
        }
    }

    /**
     * Returns null when no item has been cached yet. Otherwise it returns the cached object
     * itself, which may be null for a slot never set.
     */
    synchronized public Item get(int index) {
        if (mItemArray == null) return null;
        return mItemArray[index];
    }

    /**
     * Every set_ method follows this pattern. It creates the buffer, array and Item as needed, so
     * a single field can be set on a fresh slot with the other fields left at zero. It then
     * updates the cache and, with copyNow, writes the value into mIOBuffer at the field's byte
     * offset and uploads only that component.
     */
    synchronized public void set_width(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].width = v;
        if (copyNow) {
            // width is at byte 0 of the item and is component 0.
            mIOBuffer.reset((mElement.getBytesSize() * index));
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            // The 4-byte packer holds only this component's bytes. The middle argument is the
            // component number from createElement, not a byte offset.
            mAllocation.setFromFieldPacker(index, 0, fp);
        }
    }

    synchronized public void set_height(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].height = v;
        if (copyNow) {
            // height is at offset 4 and is component 1.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 4);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 1, fp);
        }
    }

    synchronized public void set_yStart(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].yStart = v;
        if (copyNow) {
            // yStart is at offset 8 and is component 2.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 8);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 2, fp);
        }
    }

    synchronized public void set_yEnd(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].yEnd = v;
        if (copyNow) {
            // yEnd is at offset 12 and is component 3. The four int fields end at byte 16.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 12);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 3, fp);
        }
    }

    synchronized public void set_aspectRatio(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].aspectRatio = v;
        if (copyNow) {
            // aspectRatio is the first double, at offset 16, and is component 4. It uses an 8-byte
            // packer.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 16);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 4, fp);
        }
    }

    synchronized public void set_bgScale(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].bgScale = v;
        if (copyNow) {
            // bgScale is at offset 24 (16 + 8) and is component 5.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 24);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 5, fp);
        }
    }

    synchronized public void set_maxIter(int index, long v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].maxIter = v;
        if (copyNow) {
            // maxIter is at offset 32 and is component 6. It is packed as 4 unsigned bytes, so v
            // must fit in 32 bits.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 32);
            mIOBuffer.addU32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addU32(v);
            mAllocation.setFromFieldPacker(index, 6, fp);
        }
    }

    synchronized public void set_escapeRadius(int index, float v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].escapeRadius = v;
        if (copyNow) {
            // escapeRadius is at offset 36 and is component 7. It is a 4-byte float.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 36);
            mIOBuffer.addF32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addF32(v);
            mAllocation.setFromFieldPacker(index, 7, fp);
        }
    }

    synchronized public void set_scale(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].scale = v;
        if (copyNow) {
            // scale is at offset 40, right after the 4-byte float, and is component 8.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 40);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 8, fp);
        }
    }

    synchronized public void set_xCoord(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].xCoord = v;
        if (copyNow) {
            // xCoord is at offset 48 and is component 9.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 48);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 9, fp);
        }
    }

    synchronized public void set_yCoord(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].yCoord = v;
        if (copyNow) {
            // yCoord is at offset 56 and is component 10.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 56);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 10, fp);
        }
    }

    synchronized public void set_sinRotation(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].sinRotation = v;
        if (copyNow) {
            // sinRotation is at offset 64 and is component 11.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 64);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 11, fp);
        }
    }

    synchronized public void set_cosRotation(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].cosRotation = v;
        if (copyNow) {
            // cosRotation is at offset 72 and is component 12.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 72);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 12, fp);
        }
    }

    synchronized public void set_juliaMode(int index, boolean v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].juliaMode = v;
        if (copyNow) {
            // juliaMode is at offset 80 and is component 13. A one-byte packer is enough for a
            // boolean.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 80);
            mIOBuffer.addBoolean(v);
            FieldPacker fp = new FieldPacker(1);
            fp.addBoolean(v);
            mAllocation.setFromFieldPacker(index, 13, fp);
        }
    }

    synchronized public void set_jx(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].jx = v;
        if (copyNow) {
            // jx is at offset 88 and is component 17, not 14, because the three padding components
            // take numbers 14 to 16.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 88);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 17, fp);
        }
    }

    synchronized public void set_jy(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].jy = v;
        if (copyNow) {
            // jy is at offset 96 and is component 18.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 96);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 18, fp);
        }
    }

    synchronized public void set_x0(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].x0 = v;
        if (copyNow) {
            // x0 is at offset 104 and is component 19.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 104);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 19, fp);
        }
    }

    synchronized public void set_y0(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].y0 = v;
        if (copyNow) {
            // y0 is at offset 112 and is component 20.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 112);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 20, fp);
        }
    }

    synchronized public void set_p1x(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p1x = v;
        if (copyNow) {
            // p1x is at offset 120 and is component 21.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 120);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 21, fp);
        }
    }

    synchronized public void set_p1y(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p1y = v;
        if (copyNow) {
            // p1y is at offset 128 and is component 22.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 128);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 22, fp);
        }
    }

    synchronized public void set_p2x(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p2x = v;
        if (copyNow) {
            // p2x is at offset 136 and is component 23.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 136);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 23, fp);
        }
    }

    synchronized public void set_p2y(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p2y = v;
        if (copyNow) {
            // p2y is at offset 144 and is component 24.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 144);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 24, fp);
        }
    }

    synchronized public void set_p3x(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p3x = v;
        if (copyNow) {
            // p3x is at offset 152 and is component 25.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 152);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 25, fp);
        }
    }

    synchronized public void set_p3y(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p3y = v;
        if (copyNow) {
            // p3y is at offset 160 and is component 26.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 160);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 26, fp);
        }
    }

    synchronized public void set_p4x(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p4x = v;
        if (copyNow) {
            // p4x is at offset 168 and is component 27.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 168);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 27, fp);
        }
    }

    synchronized public void set_p4y(int index, double v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].p4y = v;
        if (copyNow) {
            // p4y is the last field: offset 176, component 28. It ends at byte 184, the full
            // element size.
            mIOBuffer.reset((mElement.getBytesSize() * index) + 176);
            mIOBuffer.addF64(v);
            FieldPacker fp = new FieldPacker(8);
            fp.addF64(v);
            mAllocation.setFromFieldPacker(index, 28, fp);
        }
    }

    /**
     * The getters read only the Java cache and never the allocation. When no array exists yet they
     * return zero or false, the same values a fresh Item holds.
     */
    synchronized public int get_width(int index) {
        if (mItemArray == null) return 0;
        return mItemArray[index].width;
    }

    synchronized public int get_height(int index) {
        if (mItemArray == null) return 0;
        return mItemArray[index].height;
    }

    synchronized public int get_yStart(int index) {
        if (mItemArray == null) return 0;
        return mItemArray[index].yStart;
    }

    synchronized public int get_yEnd(int index) {
        if (mItemArray == null) return 0;
        return mItemArray[index].yEnd;
    }

    synchronized public double get_aspectRatio(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].aspectRatio;
    }

    synchronized public double get_bgScale(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].bgScale;
    }

    synchronized public long get_maxIter(int index) {
        if (mItemArray == null) return 0;
        return mItemArray[index].maxIter;
    }

    /**
     * The int literal 0 widens to 0.0f for the float return type.
     */
    synchronized public float get_escapeRadius(int index) {
        if (mItemArray == null) return 0;
        return mItemArray[index].escapeRadius;
    }

    synchronized public double get_scale(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].scale;
    }

    synchronized public double get_xCoord(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].xCoord;
    }

    synchronized public double get_yCoord(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].yCoord;
    }

    synchronized public double get_sinRotation(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].sinRotation;
    }

    synchronized public double get_cosRotation(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].cosRotation;
    }

    /**
     * Returns false when no cache exists, matching an unset boolean.
     */
    synchronized public boolean get_juliaMode(int index) {
        if (mItemArray == null) return false;
        return mItemArray[index].juliaMode;
    }

    synchronized public double get_jx(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].jx;
    }

    synchronized public double get_jy(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].jy;
    }

    synchronized public double get_x0(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].x0;
    }

    synchronized public double get_y0(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].y0;
    }

    synchronized public double get_p1x(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p1x;
    }

    synchronized public double get_p1y(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p1y;
    }

    synchronized public double get_p2x(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p2x;
    }

    synchronized public double get_p2y(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p2y;
    }

    synchronized public double get_p3x(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p3x;
    }

    synchronized public double get_p3y(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p3y;
    }

    synchronized public double get_p4x(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p4x;
    }

    synchronized public double get_p4y(int index) {
        if (mItemArray == null) return 0.0;
        return mItemArray[index].p4y;
    }

    /**
     * Repacks every cached item into mIOBuffer, slot by slot in index order, then uploads the
     * whole buffer in one call starting at cell 0. This overwrites every cell, including ones set
     * earlier with copyNow.
     */
    synchronized public void copyAll() {
        // The loop runs over the cache length, which matches getType().getX() because both arrays
        // are sized from it and resize rebuilds them together.
        for (int ct = 0; ct < mItemArray.length; ct++) copyToArray(mItemArray[ct], ct);
        mAllocation.setFromFieldPacker(0, mIOBuffer);
    }

    /**
     * Changes the X size of the allocation and, if present, the cache and shadow buffer. Items up
     * to the smaller of the two sizes are kept, and new slots start as null.
     */
    synchronized public void resize(int newSize) {
        if (mItemArray != null) {
            int oldSize = mItemArray.length;
            int copySize = Math.min(oldSize, newSize);
            // When the cache exists and the size is unchanged, the method returns before touching
            // the allocation or the buffer.
            if (newSize == oldSize) {
                return;
            }
            Item ni[] = new Item[newSize];
            // For example, shrinking from 8 to 5 keeps items 0 to 4, while growing from 5 to 8
            // keeps all five and leaves slots 5 to 7 null.
            System.arraycopy(mItemArray, 0, ni, 0, copySize);
            mItemArray = ni;
        }
        // The allocation is resized even when no cache has been created yet.
        mAllocation.resize(newSize);
        if (mIOBuffer != null) {
            // The new buffer is sized from getType() after the resize, so it matches the new
            // length. Its bytes start empty, and packed data comes back only through copyAll, set
            // or the copyNow setters.
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
    }
}
