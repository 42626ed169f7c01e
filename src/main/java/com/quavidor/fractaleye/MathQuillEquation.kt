package com.quavidor.fractaleye

/**
 * [MathQuillView]'s own copy of its equation, kept the way MathQuill 0.10 keeps its field: a tree
 * of blocks (rows of nodes) with a cursor in one block. A node is a letter or symbol, or a command
 * holding blocks: a bracket pair, a superscript, a fraction, a square root. The editing calls
 * change it as MathQuill's own (typedText, write, cmd, keystroke Left/Right/Backspace) change the
 * field, and [latex] gives the LaTeX that MathQuill's latex() gives for it; so the equation is
 * known where the page's JavaScript does not run.
 */
internal class MathQuillEquation {

    enum class Kind { SYMBOL, BRACKET, SUP, FRAC, SQRT }

    /** A row of nodes: the whole equation, or one block of the command [owner]. */
    class Block(val owner: Node?) {
        val nodes = mutableListOf<Node>()
    }

    /**
     * A letter or symbol written [text], or a command with its blocks. A bracket's [text] holds
     * its two sides (e.g. "()"); like MathQuill's, its [side] is 0 while both sides are solid, or
     * the one solid side ([L] or [R]) while the other is a ghost (typed without it, or left by
     * deleting it).
     */
    class Node(val kind: Kind, var text: String = "", blockCount: Int = 0) {
        var parent: Block? = null
        val blocks = List(blockCount) { Block(this) }
        var side = 0
        val isLetter get() = kind == Kind.SYMBOL && text.length == 1 && text[0].isLetter()
        fun sideText(side: Int) = text[if (side == L) 0 else 1]
        fun setSideText(side: Int, c: Char) {
            text = if (side == L) "$c${text[1]}" else "${text[0]}$c"
        }
    }

    private var root = Block(null)
    private var block = root
    private var index = 0

    /** The LaTeX of the equation as MathQuill exports it. */
    fun latex(): String = EXPORT_SPACE.replace(latex(root), "$1")

    /** Replaces the equation by [latex] (as MathQuill's latex(x)), the cursor at the end. */
    fun set(latex: String) {
        root = Block(null)
        Parser(latex).block(root) { false }
        block = root
        index = root.nodes.size
    }

    /** Types each character of [text]: letters, digits and plain symbols such as + - . */
    fun type(text: String) = text.forEach { symbol(it.toString()) }

    /** Inserts one symbol written [latex] (e.g. "\\pi "). */
    fun symbol(latex: String) = insert(Node(Kind.SYMBOL, latex))

    /** Inserts an empty command of [kind] (a bracket pair with its [sides]), the cursor in its first block. */
    fun command(kind: Kind, sides: String = "") {
        val node = Node(kind, sides, if (kind == Kind.FRAC) 2 else 1)
        if (kind == Kind.SUP && weld(node, written = false)) return
        insert(node)
        enter(node.blocks[0], 0)
    }

    /** Writes a superscript holding [text] (as write("^2")), the cursor after it. */
    fun superscript(text: String) {
        val node = Node(Kind.SUP, blockCount = 1)
        text.forEach { adopt(node.blocks[0], node.blocks[0].nodes.size, Node(Kind.SYMBOL, it.toString())) }
        if (!weld(node, written = true)) insert(node)
    }

    /**
     * A new superscript next to another joins it, as MathQuill's contactWeld: its contents go to
     * the end of the one on the left, or else to the start of the one on the right.
     */
    private fun weld(node: Node, written: Boolean): Boolean {
        val contents = node.blocks[0].nodes.toList()
        val left = block.nodes.getOrNull(index - 1)?.takeIf { it.kind == Kind.SUP }
        val right = block.nodes.getOrNull(index)?.takeIf { it.kind == Kind.SUP }
        val dest = (left ?: right ?: return false).blocks[0]
        touch(index - 1, index)
        if (left != null) {
            contents.forEach { adopt(dest, dest.nodes.size, it) }
            if (!written) enter(dest, dest.nodes.size)
        } else {
            contents.forEachIndexed { i, it -> adopt(dest, i, it) }
            enter(dest, contents.size)
        }
        return true
    }

    /** Types an opening bracket, the left of [sides] (as typedText("(")). */
    fun open(sides: String) = typeBracket(L, sides)

    /** Types a closing bracket, the right of [sides]. */
    fun close(sides: String) = typeBracket(R, sides)

    /**
     * A typed bracket side closes the one-sided bracket next to the cursor or around it whose
     * ghost is on the other side; else it makes a bracket whose other side is a ghost at the far
     * end of the block, taking in what lies between (as MathQuill's Bracket.createLeftOf).
     */
    private fun typeBracket(side: Int, sides: String) {
        val me = Node(Kind.BRACKET, sides, 1).also { it.side = side }
        val owner = block.owner
        val brack = oppBrack(me, block.nodes.getOrNull(index - 1), L) ?: oppBrack(me, block.nodes.getOrNull(index), R)
            ?: oppBrack(me, owner, null)
        if (brack != null) {
            me.side = -brack.side
            closeOpposing(me, brack)
            if (brack === owner) {
                val outer = brack.parent!!
                if (me.side == L) {
                    val moved = block.nodes.subList(0, index).toList()
                    block.nodes.subList(0, index).clear()
                    index = 0
                    moved.forEach { adopt(outer, outer.nodes.indexOf(brack), it) }
                } else {
                    val moved = block.nodes.subList(index, block.nodes.size).toList()
                    block.nodes.subList(index, block.nodes.size).clear()
                    moved.reversed().forEach { adopt(outer, outer.nodes.indexOf(brack) + 1, it) }
                }
            }
            if (me.side == L) enter(brack.blocks[0], 0) else enter(brack.parent!!, brack.parent!!.nodes.indexOf(brack) + 1)
            return
        }
        val wrapped = if (side == L) block.nodes.subList(index, block.nodes.size) else block.nodes.subList(0, index)
        wrapped.toList().also { wrapped.clear() }.forEach { adopt(me.blocks[0], me.blocks[0].nodes.size, it) }
        if (side == R) index = 0
        // inserting a command runs finalizeTree on all it holds, which makes every bracket in it solid
        solidify(me.blocks[0])
        insert(me)
        if (side == L) enter(me.blocks[0], 0)
    }

    /** MathQuill's oppBrack: [node] if it is a one-sided bracket that [me] can close. */
    private fun oppBrack(me: Node, node: Node?, expectedSide: Int?) = node?.takeIf {
        it.kind == Kind.BRACKET && it.side != 0 && (expectedSide == null || it.side != -expectedSide) &&
                (me.sideText(me.side) == '|' || it.side == -me.side)
    }

    /** [brack] becomes solid on both sides, taking [me]'s solid side. */
    private fun closeOpposing(me: Node, brack: Node) {
        brack.side = 0
        brack.setSideText(me.side, me.sideText(me.side))
    }

    private fun solidify(b: Block) {
        b.nodes.forEach { node ->
            if (node.kind == Kind.BRACKET) node.side = 0
            node.blocks.forEach { solidify(it) }
        }
    }

    /** The Left key: into the command on the left (its last block's end), or out of a block. */
    fun left() {
        if (index > 0) {
            val node = block.nodes[index - 1]
            if (node.kind == Kind.SYMBOL) index-- else node.blocks.last().let { enter(it, it.nodes.size) }
            return
        }
        val owner = block.owner ?: return
        val i = owner.blocks.indexOf(block)
        if (i > 0) owner.blocks[i - 1].let { enter(it, it.nodes.size) }
        else enter(owner.parent!!, owner.parent!!.nodes.indexOf(owner))
    }

    /** The Right key: into the command on the right (its first block's start), or out of a block. */
    fun right() {
        if (index < block.nodes.size) {
            val node = block.nodes[index]
            if (node.kind == Kind.SYMBOL) index++ else enter(node.blocks[0], 0)
            return
        }
        val owner = block.owner ?: return
        val i = owner.blocks.indexOf(block)
        if (i < owner.blocks.size - 1) enter(owner.blocks[i + 1], 0)
        else enter(owner.parent!!, owner.parent!!.nodes.indexOf(owner) + 1)
    }

    /**
     * The Backspace key, as MathQuill deletes leftward: a symbol goes; a command with empty blocks
     * goes, one with contents is entered; at a block's start its command is unwrapped; brackets
     * lose one side.
     */
    fun backspace() {
        if (index > 0) {
            val node = block.nodes[index - 1]
            when {
                node.kind == Kind.SYMBOL -> block.nodes.removeAt(--index)
                node.kind == Kind.BRACKET -> deleteSide(node, R, outward = false)
                node.blocks.all { it.nodes.isEmpty() } -> block.nodes.removeAt(--index)
                else -> node.blocks.last().let { enter(it, it.nodes.size) }
            }
            return
        }
        val owner = block.owner ?: return
        if (owner.kind == Kind.BRACKET) deleteSide(owner, L, outward = true) else unwrap(owner, owner.blocks.indexOf(block))
    }

    /**
     * Deletes [node]'s [side] (from outside it, or [outward] from inside it), as MathQuill's
     * Bracket.deleteSide: a bracket whose solid side it is unwraps, and so does a solid pair
     * deleted from inside; else that side becomes a ghost at the far end of the block (or joins
     * a one-sided bracket just inside or around it).
     */
    private fun deleteSide(node: Node, side: Int, outward: Boolean) {
        val parent = node.parent!!
        val at = parent.nodes.indexOf(node)
        val beyond = if (side == R) parent.nodes.subList(at + 1, parent.nodes.size).toList() else parent.nodes.subList(0, at).toList()
        val unwrapHere = {
            val size = node.blocks[0].nodes.size
            unwrap(node, 0)
            if (side == R) index += size
        }
        if (side == node.side) {
            unwrapHere()
            return
        }
        val wasSolid = node.side == 0
        node.side = -side
        val inner = node.blocks[0]
        val innerEnd = if (node.side == L) inner.nodes.firstOrNull() else inner.nodes.lastOrNull()
        val opposing = oppBrack(node, innerEnd, side)
        val innerSideEnd = { if (side == R) inner.nodes.lastOrNull() else inner.nodes.firstOrNull() }
        if (opposing != null) {
            closeOpposing(node, opposing)
            val origEnd = innerSideEnd()
            unwrapHere()
            siblingCreated(origEnd, side)
            return
        }
        val around = parent.owner
        if (oppBrack(node, around, side) != null) {
            closeOpposing(around!!, node)
            unwrap(around, 0)
        } else if (outward && wasSolid) {
            unwrapHere()
            return
        } else node.setSideText(side, OPPOSITE.getValue(node.sideText(node.side)))
        if (beyond.isNotEmpty()) {
            val origEnd = innerSideEnd()
            beyond.forEach { it.parent!!.nodes.remove(it) }
            if (side == R) {
                val end = inner.nodes.size
                beyond.forEach { adopt(inner, inner.nodes.size, it) }
                enter(inner, end)
            } else {
                beyond.forEachIndexed { i, it -> adopt(inner, i, it) }
                enter(inner, beyond.size)
            }
            siblingCreated(origEnd, side)
        } else if (outward) {
            val outer = node.parent!!
            enter(outer, outer.nodes.indexOf(node) + if (side == R) 1 else 0)
        } else enter(inner, if (side == R) inner.nodes.size else 0)
    }

    /**
     * Puts the contents of [node]'s blocks in its place; the cursor goes where the start of block
     * [blockIndex] was, plus [offset].
     */
    private fun unwrap(node: Node, blockIndex: Int, offset: Int = 0) {
        val outer = node.parent!!
        var at = outer.nodes.indexOf(node)
        outer.nodes.removeAt(at)
        var cursor = at + offset
        node.blocks.forEachIndexed { i, b ->
            if (i < blockIndex) cursor += b.nodes.size
            b.nodes.toList().forEach { adopt(outer, at++, it) }
        }
        enter(outer, cursor)
    }

    /** Inserts [node] at the cursor, the cursor after it; a bracket whose ghost side it touches becomes solid. */
    private fun insert(node: Node) {
        adopt(block, index, node)
        index++
        touch(index - 2, index)
    }

    /** Something put between the nodes at [left] and [right]. */
    private fun touch(left: Int, right: Int) {
        siblingCreated(block.nodes.getOrNull(left), R)
        siblingCreated(block.nodes.getOrNull(right), L)
    }

    /** Something put on [node]'s [dir] side: a bracket whose ghost side that is becomes solid. */
    private fun siblingCreated(node: Node?, dir: Int) {
        if (node != null && node.kind == Kind.BRACKET && dir == -node.side) node.side = 0
    }

    private fun adopt(b: Block, at: Int, node: Node) {
        node.parent = b
        b.nodes.add(at, node)
    }

    private fun enter(b: Block, at: Int) {
        block = b
        index = at
    }

    private fun latex(b: Block): String {
        val out = StringBuilder()
        var i = 0
        while (i < b.nodes.size) {
            if (b.nodes[i].isLetter) {
                var j = i
                while (j < b.nodes.size && b.nodes[j].isLetter) j++
                out.append(letters(b.nodes.subList(i, j).joinToString("") { it.text }))
                i = j
            } else out.append(latex(b.nodes[i++]))
        }
        return out.toString()
    }

    private fun latex(node: Node): String = when (node.kind) {
        Kind.SYMBOL -> node.text
        Kind.BRACKET -> "\\left" + side(node.text[0]) + latex(node.blocks[0]) + "\\right" + side(node.text[1])
        Kind.SUP -> latex(node.blocks[0]).let { "^" + if (it.length == 1) it else "{" + it.ifEmpty { " " } + "}" }
        Kind.FRAC -> "\\frac" + node.blocks.joinToString("") { "{" + latex(it).ifEmpty { " " } + "}" }
        Kind.SQRT -> "\\sqrt{" + latex(node.blocks[0]).ifEmpty { " " } + "}"
    }

    private fun side(c: Char) = if (c == '{' || c == '}') "\\$c" else "$c"

    /** A run of letters, its operator names written as MathQuill writes them (left to right, longest first). */
    private fun letters(run: String): String {
        val out = StringBuilder()
        var i = 0
        outer@ while (i < run.length) {
            for (len in minOf(MAX_OPERATOR_NAME, run.length - i) downTo 1) {
                val word = run.substring(i, i + len)
                if (word in AUTO_OPERATOR_NAMES) {
                    out.append(if (word in BUILT_IN_OPERATOR_NAMES) "\\$word " else "\\operatorname{$word}")
                    i += len
                    continue@outer
                }
            }
            out.append(run[i++])
        }
        return out.toString()
    }

    /** Reads the LaTeX that MathQuill writes back into nodes. */
    private inner class Parser(val s: String) {

        var pos = 0

        fun block(into: Block, end: () -> Boolean) {
            while (true) {
                while (pos < s.length && s[pos] == ' ') pos++
                if (pos >= s.length || end()) return
                node(into)
            }
        }

        private fun group(into: Block) {
            while (pos < s.length && s[pos] == ' ') pos++
            if (pos < s.length && s[pos] == '{') {
                pos++
                block(into) { s[pos] == '}' }
                pos++
            } else if (pos < s.length) node(into)
        }

        private fun word(): String {
            val start = ++pos
            while (pos < s.length && s[pos].isLetter()) pos++
            if (pos == start && pos < s.length) pos++
            return s.substring(start, pos)
        }

        private fun delimiter(): Char {
            if (pos < s.length && s[pos] == '\\') pos++
            return if (pos < s.length) s[pos++] else ' '
        }

        private fun node(into: Block) {
            val add = { node: Node -> adopt(into, into.nodes.size, node) }
            when (s[pos]) {
                '^' -> {
                    pos++
                    add(Node(Kind.SUP, blockCount = 1).also { group(it.blocks[0]) })
                }
                '{' -> group(into)
                '\\' -> when (val w = word()) {
                    "left" -> {
                        val open = delimiter()
                        val inner = Block(null)
                        block(inner) { s.startsWith("\\right", pos) }
                        pos = minOf(pos + "\\right".length, s.length)
                        val node = Node(Kind.BRACKET, "$open${delimiter()}", 1)
                        inner.nodes.forEach { adopt(node.blocks[0], node.blocks[0].nodes.size, it) }
                        add(node)
                    }
                    "frac" -> add(Node(Kind.FRAC, blockCount = 2).also { n -> n.blocks.forEach { group(it) } })
                    "sqrt" -> add(Node(Kind.SQRT, blockCount = 1).also { group(it.blocks[0]) })
                    "operatorname" -> group(into)
                    else ->
                        if (w in AUTO_OPERATOR_NAMES) w.forEach { add(Node(Kind.SYMBOL, it.toString())) }
                        else if (pos < s.length && s[pos] == '{') {
                            val start = pos
                            group(Block(null))
                            add(Node(Kind.SYMBOL, "\\$w" + s.substring(start, pos)))
                        } else add(Node(Kind.SYMBOL, if (w.firstOrNull()?.isLetter() == true) "\\$w " else "\\$w"))
                }
                else -> add(Node(Kind.SYMBOL, s[pos++].toString()))
            }
        }

    }

    companion object {

        /** MathQuill's export drops the space after a command name unless a letter follows. */
        private val EXPORT_SPACE = Regex("(\\\\[a-z]+) (?![a-z])", RegexOption.IGNORE_CASE)

        /** The sides of a bracket, as MathQuill's L and R. */
        const val L = -1
        const val R = 1

        private const val MAX_OPERATOR_NAME = 9

        /** The side a ghost shows for a bracket's solid side. */
        private val OPPOSITE = mapOf('(' to ')', ')' to '(', '[' to ']', ']' to '[', '{' to '}', '}' to '{', '|' to '|')

        private val MOST_OPERATOR_NAMES = ("arg deg det dim exp gcd hom inf ker lg lim ln log max min sup " +
                "limsup liminf injlim projlim Pr").split(" ")

        /** The operator names LaTeX has built in, written \name; MathQuill writes the others \operatorname{name}. */
        val BUILT_IN_OPERATOR_NAMES = MOST_OPERATOR_NAMES +
                "sin cos tan arcsin arccos arctan sinh cosh tanh sec csc cot coth".split(" ")

        /** The letter runs that MathQuill turns into operator names. */
        val AUTO_OPERATOR_NAMES = (MOST_OPERATOR_NAMES + "sin cos tan sec cosec csc cotan cot ctg".split(" ")
            .flatMap { listOf(it, "arc$it", "${it}h", "ar${it}h", "arc${it}h") }).toSet()

    }

}
