package com.quavidor.fractaleye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavidor.fractaleye.databinding.PositionFragmentBinding

class PositionFragment : MenuFragment() {

    lateinit var b: PositionFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = PositionFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

}
