// Stands in for Matisse's com.zhihu.matisse.engine.impl.GlideEngine (Matisse not served): the
// thumbnail loader of Matisse's gallery. The stand-in picker (see Matisse) draws its own
// thumbnails, so this only names the engine the selection asks for.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
