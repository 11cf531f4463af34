/*
 * Declares a single file-private string constant, ARG_PARAM1.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

private const val ARG_PARAM1 = "param1"
