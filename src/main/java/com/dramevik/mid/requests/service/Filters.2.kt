package com.dramevik.mid.requests.service
