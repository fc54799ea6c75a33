package com.dramevik.mobileid.remoterenewal.model

/** Bundles the applicant's portrait and signature: the same bundler the Real ID module uses. */
typealias MediaBundler = com.dramevik.mobileid.realid.model.MediaBundler
