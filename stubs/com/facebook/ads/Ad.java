// Stand-in for the Audience Network SDK's Ad: what its listener callbacks name.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
