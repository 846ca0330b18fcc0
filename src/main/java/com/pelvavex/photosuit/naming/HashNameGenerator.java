package com.pelvavex.photosuit.naming;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** Names a cached file by the hash code of its image's URI. */
public class HashNameGenerator extends HashCodeFileNameGenerator {
}
