package com.pritaren.photoarticle.widget
