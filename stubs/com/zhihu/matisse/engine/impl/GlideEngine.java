// Stand-in for Matisse's GlideEngine, the picker's thumbnail loader; the plain stand-in picker shows no thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
