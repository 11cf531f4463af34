package com.brinoto.nextgen.Fragments.SocialFragments

/**
 * Private to this file, so it does not clash with the same name above.
 */
private const val ARG_PARAM1 = "param1"
