package com.pelvavex.photosuit.filters;

/** The editor's filter settings; the adjustments keep theirs in the seek bars. */
public class FilterConfig {
}
