package com.quavidor.fractaleye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavidor.fractaleye.databinding.TextureFragmentBinding

class TextureFragment : MenuFragment() {

    lateinit var b: TextureFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = TextureFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

}
