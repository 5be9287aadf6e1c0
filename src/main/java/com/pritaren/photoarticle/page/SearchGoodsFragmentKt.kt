package com.pritaren.photoarticle.page
