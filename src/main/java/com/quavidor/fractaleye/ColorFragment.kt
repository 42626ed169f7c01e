package com.quavidor.fractaleye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavidor.fractaleye.databinding.ColorFragmentBinding

class ColorFragment : MenuFragment() {

    lateinit var b: ColorFragmentBinding
    var paletteListAdapter: ListAdapter<Palette>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = ColorFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

}
