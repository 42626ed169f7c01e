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
     * its two sides (e.g. "()"); one side of a bracket may be a ghost (typed without the other,
     * or left by deleting it), while the other is solid.
     */
    class Node(val kind: Kind, var text: String = "", blockCount: Int = 0) {
        var parent: Block? = null
        val blocks = List(blockCount) { Block(this) }
        var leftSolid = true
        var rightSolid = true
        val isLetter get() = kind == Kind.SYMBOL && text.length == 1 && text[0].isLetter()
        val isOneSided get() = kind == Kind.BRACKET && leftSolid != rightSolid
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
        if (left != null) {
            contents.forEach { adopt(dest, dest.nodes.size, it) }
            if (!written) enter(dest, dest.nodes.size)
        } else {
            contents.forEachIndexed { i, it -> adopt(dest, i, it) }
            enter(dest, contents.size)
        }
        return true
    }

    /**
     * Types an opening bracket: it closes a bracket on its right or around it whose opening side
     * is a ghost, else it opens a bracket whose ghost closing side takes in the rest of the block.
     */
    fun open(sides: String) {
        val right = block.nodes.getOrNull(index)
        val owner = block.owner
        when {
            right != null && right.isOneSided && right.rightSolid -> {
                right.text = sides[0] + right.text.substring(1)
                right.leftSolid = true
                enter(right.blocks[0], 0)
            }
            owner != null && owner.isOneSided && owner.rightSolid -> {
                val moved = block.nodes.subList(0, index).toList()
                block.nodes.subList(0, index).clear()
                val outer = owner.parent!!
                var at = outer.nodes.indexOf(owner)
                moved.forEach { adopt(outer, at++, it) }
                owner.text = sides[0] + owner.text.substring(1)
                owner.leftSolid = true
                enter(block, 0)
            }
            else -> {
                val node = Node(Kind.BRACKET, sides, 1).apply { rightSolid = false }
                val rest = block.nodes.subList(index, block.nodes.size).toList()
                block.nodes.subList(index, block.nodes.size).clear()
                rest.forEach { adopt(node.blocks[0], node.blocks[0].nodes.size, it) }
                insert(node)
                enter(node.blocks[0], 0)
            }
        }
    }

    /**
     * Types a closing bracket: it closes a bracket on its left or around it whose closing side is
     * a ghost, else it closes a bracket whose ghost opening side takes in the block up to the cursor.
     */
    fun close(sides: String) {
        val left = block.nodes.getOrNull(index - 1)
        val owner = block.owner
        when {
            left != null && left.isOneSided && left.leftSolid -> {
                left.text = left.text.substring(0, 1) + sides[1]
                left.rightSolid = true
            }
            owner != null && owner.isOneSided && owner.leftSolid -> {
                val moved = block.nodes.subList(index, block.nodes.size).toList()
                block.nodes.subList(index, block.nodes.size).clear()
                val outer = owner.parent!!
                val at = outer.nodes.indexOf(owner) + 1
                moved.forEachIndexed { i, node -> adopt(outer, at + i, node) }
                owner.text = owner.text.substring(0, 1) + sides[1]
                owner.rightSolid = true
                enter(outer, at)
            }
            else -> {
                val node = Node(Kind.BRACKET, sides, 1).apply { leftSolid = false }
                val before = block.nodes.subList(0, index).toList()
                block.nodes.subList(0, index).clear()
                before.forEach { adopt(node.blocks[0], node.blocks[0].nodes.size, it) }
                index = 0
                insert(node)
            }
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
     * goes, one with contents is entered; at a block's start its command is unwrapped.
     */
    fun backspace() {
        if (index > 0) {
            val node = block.nodes[index - 1]
            when {
                node.kind == Kind.SYMBOL -> block.nodes.removeAt(--index)
                node.kind == Kind.BRACKET -> deleteClosingSide(node)
                node.blocks.all { it.nodes.isEmpty() } -> block.nodes.removeAt(--index)
                else -> node.blocks.last().let { enter(it, it.nodes.size) }
            }
            return
        }
        val owner = block.owner ?: return
        if (owner.kind == Kind.BRACKET) deleteOpeningSide(owner) else unwrap(owner, owner.blocks.indexOf(block))
    }

    /** Backspace right of a bracket: its closing side goes; if its opening side stays, it becomes a ghost that takes in the rest of the block. */
    private fun deleteClosingSide(node: Node) {
        if (!node.leftSolid) {
            unwrap(node, 0, node.blocks[0].nodes.size)
            return
        }
        node.rightSolid = false
        node.text = node.text.substring(0, 1) + OPPOSITE.getValue(node.text[0])
        val outer = node.parent!!
        val at = outer.nodes.indexOf(node)
        val inner = node.blocks[0]
        val end = inner.nodes.size
        val rest = outer.nodes.subList(at + 1, outer.nodes.size).toList()
        outer.nodes.subList(at + 1, outer.nodes.size).clear()
        rest.forEach { adopt(inner, inner.nodes.size, it) }
        enter(inner, end)
    }

    /** Backspace at a bracket's start: its opening side goes, unwrapping it unless that side is a ghost already. */
    private fun deleteOpeningSide(node: Node) {
        if (node.leftSolid) {
            unwrap(node, 0)
            return
        }
        node.text = "${OPPOSITE.getValue(node.text[1])}${node.text[1]}"
        val outer = node.parent!!
        val at = outer.nodes.indexOf(node)
        if (at == 0) {
            enter(outer, 0)
            return
        }
        val before = outer.nodes.subList(0, at).toList()
        outer.nodes.subList(0, at).clear()
        before.forEachIndexed { i, n -> adopt(node.blocks[0], i, n) }
        enter(node.blocks[0], before.size)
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
        block.nodes.getOrNull(index - 2)?.takeIf { it.isOneSided && it.leftSolid }?.rightSolid = true
        block.nodes.getOrNull(index)?.takeIf { it.isOneSided && it.rightSolid }?.leftSolid = true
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
