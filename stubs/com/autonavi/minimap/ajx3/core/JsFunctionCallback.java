// Stand-in for the JS engine's callback type, which no registry serves: a plain type that a web
// page host registers.
package com.autonavi.minimap.ajx3.core;

public interface JsFunctionCallback {
}
