package com.brinoto.nextgen.Fragments.SocialFragments

/**
 * Key under which the first argument is stored in this fragment's Bundle. The same string must be
 * used wherever it is written and read.
 */
private const val ARG_PARAM1 = "param1"
