// Stand-in for the document-scanning SDK's IQuadTransformer (com.microblink.geometry.quadTransform.IQuadTransformer): maps a quadrilateral from the camera frame onto the view (written from QuadOutlinePainter).
package com.microblink.geometry.quadTransform;

import com.microblink.geometry.Quadrilateral;

public interface IQuadTransformer {

    Quadrilateral transformQuad(Quadrilateral quad);
}
