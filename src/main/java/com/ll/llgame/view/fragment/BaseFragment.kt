package com.ll.llgame.view.fragment

import androidx.fragment.app.Fragment
import app.proto.message.common.BaseMetrics

/**
 * Base of the app's fragments: like BaseActivity, a fragment is its presenters' page ([BaseMetrics]).
 */
open class BaseFragment : Fragment(), BaseMetrics
