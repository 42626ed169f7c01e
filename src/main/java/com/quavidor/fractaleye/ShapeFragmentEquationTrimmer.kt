/*
 * Maps a regex match to its text without the first 13 characters and the last character.
 */
package com.quavidor.fractaleye

internal object ShapeFragmentEquationTrimmer : (MatchResult) -> CharSequence {
    /**
     * For example, a 20-character match yields indices 13 to 18, which is six characters.
     */
    override fun invoke(matchResult: MatchResult): CharSequence =
        matchResult.value.substring(13 until matchResult.value.length-1)
}
