package com.pritaren.photoarticle.adapter
