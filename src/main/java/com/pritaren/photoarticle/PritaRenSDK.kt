package com.pritaren.photoarticle
